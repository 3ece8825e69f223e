// Stands for the data-transport runtime's SQLiteEventStore (library internal).
package app.transport.store;

import android.database.sqlite.SQLiteDatabase;

import app.transport.DroppedEvent;

import java.util.ArrayList;
import java.util.List;

public final class EventStore {
    public final SQLiteDatabase database = SQLiteDatabase.create(null);
    public final List<DroppedEvent> drops = new ArrayList<>();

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

    public void recordDrop(DroppedEvent event) {
        drops.add(event);
    }
}
