package com.tracking.connect;

import android.app.Application;

import com.tracking.connect.enums.ServeEnum;

/**
 * Stand-in for the tracking and ad SDK, which is not served: a plain placeholder that keeps what
 * the app hands it and talks to no service.
 */
public final class ConnectApplication {
    private final Application app;
    private ServeEnum serve;
    private String appId;

    private ConnectApplication(Application app) {
        this.app = app;
    }

    public static ConnectApplication starter(Application app) {
        return new ConnectApplication(app);
    }

    public void setApp(ServeEnum serve, String appId) {
        this.serve = serve;
        this.appId = appId;
    }
}
