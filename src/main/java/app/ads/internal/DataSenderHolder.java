/*
 * Immutable holder for one DataSender; it is fixed at construction and getSender returns it
 * unchanged.
 */
package app.ads.internal;

import com.yandex.metrica.rtm.client.DataSender;

class DataSenderHolder {

    private final DataSender sender;

    public DataSenderHolder(DataSender sender) {
        this.sender = sender;
    }

    public DataSender getSender() {
        return sender;
    }
}
