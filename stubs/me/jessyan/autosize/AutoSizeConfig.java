package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

/**
 * Replacement for AutoSize's configuration (the library is not served), holding only the members
 * the app calls.
 */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final UnitsManager unitsManager = new UnitsManager();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }
}
