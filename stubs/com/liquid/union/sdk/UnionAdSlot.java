// Stands in for the liquid union ad SDK's ad slot (vendor-only SDK): which placement to fill.
package com.liquid.union.sdk;

public class UnionAdSlot {
    private long slotId;

    public long getSlotId() {
        return slotId;
    }

    public static class Builder {
        private final UnionAdSlot slot = new UnionAdSlot();

        public Builder setSlotId(long slotId) {
            slot.slotId = slotId;
            return this;
        }

        public UnionAdSlot build() {
            return slot;
        }
    }
}
