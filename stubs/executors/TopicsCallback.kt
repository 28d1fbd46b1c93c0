// Stand-in: a declaration of the executor that the topics call reports on (here named
// executors.TopicsCallback), which no registry serves under this name: it runs each task at once.
package executors

import java.util.concurrent.Executor

class TopicsCallback : Executor {
    override fun execute(command: Runnable) = command.run()
}
