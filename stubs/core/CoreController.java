// Stand-in: a crash reporter SDK's core controller (core.CoreController), which no registry serves; only its
// executor, which runs tasks in order on one background thread.
package core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CoreController {
    public final Executor executor = Executors.newSingleThreadExecutor();
}
