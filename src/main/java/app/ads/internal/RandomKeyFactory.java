/*
 * Key manager hooks for one key type. transform creates a new KeyProto at version 0 holding 32
 * fresh random bytes and takes nothing from the given format. deriveKey parses a KeyFormatProto
 * from serialized bytes. validateKey only requires the argument to be a KeyFormatProto.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.KeyFormatProto;
import com.google.android.gms.internal.ads.KeyProto;
import com.google.android.gms.internal.ads.KeyProtoBuilder;
import com.google.android.gms.internal.ads.ProtoBytes;
import com.google.android.gms.internal.ads.ProtoExtensionRegistry;

final class RandomKeyFactory extends KeyFactoryBase {
    final KeyFormat2 owner;

    RandomKeyFactory(KeyFormat2 owner, Class keyClass) {
        super(keyClass);
        this.owner = owner;
    }

    @Override
    public final ProtoMessage transform(ProtoMessage key) {
        KeyFormatProto keyFormat = (KeyFormatProto) key;
        KeyProtoBuilder builder = KeyProto.newBuilder();
        // The created key always carries version 0.
        builder.setVersion(0);

        // 32 random bytes form the new key material
        byte[] random = RandomBytes.generate(32);
        // The whole array, from offset 0 for its full length, goes into the key value.
        ProtoBytes keyValue = ProtoBytes.copyFrom(random, 0, random.length);
        builder.setKeyValue(keyValue);

        Object built = builder.build();
        return (KeyProto) built;
    }

    @Override
    public final ProtoMessage deriveKey(ProtoBytes byteString) {
        // Parsing uses the empty extension registry, so extensions in the bytes are not resolved.
        Object parsed = KeyFormatProto.parseFrom(byteString, ProtoExtensionRegistry.getEmptyRegistry());
        return (KeyFormatProto) parsed;
    }

    @Override
    public final void validateKey(ProtoMessage key) {
        // The cast is the whole check: a value of another type throws ClassCastException, and any
        // KeyFormatProto passes.
        KeyFormatProto keyFormat = (KeyFormatProto) key;
    }
}
