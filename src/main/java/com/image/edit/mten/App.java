/*
 * Holds the running Application in a static field set in onCreate, and gives the folder under
 * internal storage where edited and collaged pictures are written.
 */
package com.image.edit.mten;

import android.app.Application;

import java.io.File;

public class App extends Application {
    private static App instance;

    /**
     * Null until onCreate has run.
     */
    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** Folder of the edited and collaged pictures. */
    public String getSavePath() {
        File dir = new File(getFilesDir(), "save");
        // The result is ignored: an existing folder returns false, and the path is returned all
        // the same.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
