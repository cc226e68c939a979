package fr.pelvitor.android;

/**
 * Build settings (written by hand: the Maven build does not generate it). Release build.
 */
public final class BuildConfig {
	public static final boolean DEBUG = false;
}
