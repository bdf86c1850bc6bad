/*
 * Registers Android backup of the shared preferences file "prefs_backup", using the app's scheme
 * string resource as the helper's key.
 */
package com.telvinor.android;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

public class BackupHelper extends BackupAgentHelper {
    @Override
    public void onCreate() {
        SharedPreferencesBackupHelper helper = new SharedPreferencesBackupHelper(BackupHelper.this,
                "prefs_backup");
        addHelper(getString(R.string.scheme), helper);
    }
}
