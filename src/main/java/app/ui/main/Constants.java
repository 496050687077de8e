/*
 * Holds one shared int constant, NONE, whose value is zero.
 */
package app.ui.main;

/**
 * Main页面共享常量。
 */
public final class Constants {
    public static final int NONE = 0;
}
