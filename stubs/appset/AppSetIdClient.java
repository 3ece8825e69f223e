// Stands for play-services-appset's client with its fallback client.
package appset;

import tasks.Task;

public class AppSetIdClient {
    public AppSetIdClient fallbackClient;

    /**
     * Always a failed task here, unlike the real client.
     */
    public Task getAppSetIdInfo() {
        return taskutil.TaskFactory.forException(new Exception("App set ID is unavailable"));
    }
}
