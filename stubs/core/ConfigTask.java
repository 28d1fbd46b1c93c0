// Stand-in: a crash reporter SDK's settings update task (core.ConfigTask), which no registry serves; with no
// reporting backend it has nothing to update and returns null.
package core;

import java.util.concurrent.Callable;

import config.ConfigProvider;

public class ConfigTask implements Callable<Object> {
    public final CoreController controller;
    public final ConfigProvider config;

    public ConfigTask(CoreController controller, ConfigProvider config) {
        this.controller = controller;
        this.config = config;
    }

    @Override
    public Object call() {
        return null;
    }
}
