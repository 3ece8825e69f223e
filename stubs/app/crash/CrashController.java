// Stands for Firebase Crashlytics' CrashlyticsController, with the fields its report callables read.
package app.crash;

import app.files.FileStore;
import app.task.CacheFileFilter;

public class CrashController {
    public static CacheFileFilter crashFileFilter = new CacheFileFilter(2);
    public DataCollectionGate dataCollection = new DataCollectionGate();
    public Worker worker = new Worker();
    public FileStore fileStore = new FileStore();
    public Reporting reporting = new Reporting();
    public Signal reportsHandled = new Signal();

    public static void handle(CrashController controller, String message) {
        android.util.Log.d("FirebaseCrashlytics", message);
    }

    public static class Worker {
        /**
         * Runs each task at once on the calling thread, unlike the Crashlytics background worker,
         * which queues tasks on its own thread.
         */
        public Object executor = (java.util.concurrent.Executor) Runnable::run;
    }

    public static class Reporting {
        public Persistence persistence = new Persistence();
    }

    public static class Persistence {
        public FileStore fileStore = new FileStore();
    }

    public static class Signal {
        public void complete(Object value) {
        }
    }
}
