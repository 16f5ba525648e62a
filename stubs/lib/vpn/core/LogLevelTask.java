// Stand-in for the VPN SDK's log level task (vendor code that no registry serves).
package lib.vpn.core;

import java.util.concurrent.Callable;

public class LogLevelTask implements Callable<Void> {
    public final LoggingSettings settings;
    public final int level;

    public LogLevelTask(LoggingSettings settings, int level) {
        this.settings = settings;
        this.level = level;
    }

    @Override
    public Void call() {
        settings.logLevel = level;
        return null;
    }
}
