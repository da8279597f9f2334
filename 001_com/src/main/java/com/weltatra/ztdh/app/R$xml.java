/*
 * Holds integer resource ids for the app's XML resources as static fields in a final class with no
 * instances, for code that loads those files by id.
 */
package com.weltatra.ztdh.app;

public final class R$xml {
    public static int backup_rules = 2132082689;
    public static int data_extraction_rules = 2132082691;
    public static int file_paths = 2132082692;
    public static int gdt_file_path = 2132082694;
    public static int network_security_config = 2132082696;
    public static int pangle_file_paths = 2132082697;
    public static int pref_config_aloud = 2132082698;
    public static int pref_config_read = 2132082699;
    public static int spen_remote_actions = 2132082701;
    public static int youjia_file_path = 2132082704;

    /**
     * The private constructor prevents instances, so the fields are read statically.
     */
    private R$xml() {
    }
}
