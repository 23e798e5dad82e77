package app.ads.internal;

/**
 * Checked exception that carries only a detail message and adds no fields of its own.
 */
final class MessageException extends Exception {
	
	/**
	 * Constructs a MessageException with a specified detail message.
	 * @param innerMessage the detail message
	 */
	public MessageException(String innerMessage) {
		super(innerMessage);
	}

}
