/*
 * Adapts ActionListener callbacks onto a single ActionHandler. Acknowledgements and send errors
 * both go to handleEvent, told apart by a trailing code, while received messages and timeouts go
 * to their own handler methods.
 */
package app.ads.internal;

final class EventForwarder implements ActionListener {
	private final ActionHandler handler;

	EventForwarder(ActionHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onSendAck(Event3 event, Extras extras) {
		// Code 2 marks an acknowledgement here.
		this.handler.handleEvent(event, extras, 2);
	}

	@Override
	public final void onReceive(Message2 receivedMessage, Extras extras) {
		this.handler.handleMessage(receivedMessage, extras);
	}

	@Override
	public final void onSendError(Event3 event, Extras extras) {
		// Code 1 marks a send error, unlike the 2 used for acknowledgements.
		this.handler.handleEvent(event, extras, 1);
	}

	@Override
	public final void onTimeout(Payload3 payload, Extras extras) {
		this.handler.handlePayload(payload, extras);
	}
}
