/*
 * Exposes this job module's version string and checks stored versions against it.
 */
package com.valnovan.job.zk;

public class Version {

    public final static String version = "job-0.1";

    public static String getVersion() {
    	return version;
    }

    public static boolean isCompatible(String dataVersion) {
        // Lexicographic order: compatible when dataVersion sorts at or before this version; null
        // throws.
        if (version.compareTo(dataVersion) >= 0) {
            return true;
        }
        return false;
    }

}
