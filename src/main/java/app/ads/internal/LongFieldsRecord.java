/*
 * Maps a serialized record onto eleven nullable Long slots and back. The constructor reads the
 * values stored under integer keys 0 to 10 in the map from RecordBase.parseRecord, and toMap
 * writes all eleven slots back under the same keys, nulls included.
 */
package app.ads.internal;

import java.util.HashMap;

public final class LongFieldsRecord extends RecordBase {

    public Long slot0;

    public Long slot1;

    public Long slot10;

    public Long slot2;

    public Long slot3;

    public Long slot4;

    public Long slot5;

    public Long slot6;

    public Long slot7;

    public Long slot8;

    public Long slot9;

    public LongFieldsRecord(String serialized) {
        HashMap record = RecordBase.parseRecord(serialized);
        // When parsing yields null every slot stays null; a missing key also leaves a null slot,
        // and a non-Long value throws ClassCastException.
        if (record != null) {
            // The int key is boxed to Integer, so a value stored under a Long key would not be
            // found.
            this.slot0 = (Long) record.get(0);
            this.slot1 = (Long) record.get(1);
            this.slot2 = (Long) record.get(2);
            this.slot3 = (Long) record.get(3);
            this.slot4 = (Long) record.get(4);
            this.slot5 = (Long) record.get(5);
            this.slot6 = (Long) record.get(6);
            this.slot7 = (Long) record.get(7);
            this.slot8 = (Long) record.get(8);
            this.slot9 = (Long) record.get(9);
            this.slot10 = (Long) record.get(10);
        }
    }

    @Override
    protected final HashMap toMap() {
        HashMap map = new HashMap();
        map.put(0, this.slot0);
        map.put(1, this.slot1);
        map.put(2, this.slot2);
        map.put(3, this.slot3);
        map.put(4, this.slot4);
        map.put(5, this.slot5);
        map.put(6, this.slot6);
        map.put(7, this.slot7);
        map.put(8, this.slot8);
        map.put(9, this.slot9);
        map.put(10, this.slot10);
        return map;
    }
}
