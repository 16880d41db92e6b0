package me.jessyan.autosize.unit;

/** Replacement for AutoSize's unit settings (the library is not served): whether sp is adapted. */
public final class UnitsManager {
    private boolean supportSP = true;

    public UnitsManager setSupportSP(boolean supportSP) {
        this.supportSP = supportSP;
        return this;
    }
}
