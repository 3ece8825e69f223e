// Stands for the data-transport runtime's SQLiteEventStore (library internal).
package app.transport.store;

import android.database.sqlite.SQLiteDatabase;

import app.transport.DroppedEvent;

public final class EventStore {
    public final SQLiteDatabase database = SQLiteDatabase.create(null);

    public static String toIdList(Iterable events) {
        StringBuilder ids = new StringBuilder("(");
        for (Object event : events) {
            ids.append(ids.length() > 1 ? "," : "").append(event);
        }
        return ids.append(')').toString();
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * Drops are discarded here, while the real store counts them by log source and reason.
     */
    public void recordDrop(DroppedEvent event) {
    }
}
