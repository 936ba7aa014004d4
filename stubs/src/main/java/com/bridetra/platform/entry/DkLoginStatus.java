// Stand-in for the game platform SDK (a sign-in/billing service): how an account signed in.
package com.bridetra.platform.entry;

public enum DkLoginStatus {
    AccountLogin
}
