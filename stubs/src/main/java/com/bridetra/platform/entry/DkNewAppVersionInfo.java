// Stand-in for the game platform SDK (a sign-in/billing service): the answer of a version check.
package com.bridetra.platform.entry;

public class DkNewAppVersionInfo {
    public final int versionStatus;

    public DkNewAppVersionInfo(int versionStatus) {
        this.versionStatus = versionStatus;
    }
}
