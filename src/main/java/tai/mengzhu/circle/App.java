package tai.mengzhu.circle;

import android.app.Application;

import tai.mengzhu.circle.names.HttpClientConfig;

/**
 * The application object: serves itself as the app's context and sets up HTTP at start.
 */
public class App extends Application {
    /**
     * Null until onCreate has run, so getContext() must not be used before that.
     */
    private static App instance;

    public static App getContext() {
        return instance;
    }

    /**
     * The folder where the app's databases live; DatabaseHelper copies paipan.db there.
     */
    public String getDatabaseDirPath() {
        // Has no trailing slash; callers append "/" and the file name.
        return getApplicationInfo().dataDir + "/databases";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before initHttp so HTTP setup can already reach getContext().
        instance = this;
        HttpClientConfig.initHttp(this);
    }
}
