// Stand-in for the chat SDK (not served): the history kept in an SQLite database per chat server and visitor.
package chat.rox.android.sdk.impl

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SQLiteHistoryStorage(context: Context, name: String) : HistoryStorage {
    private val main = Handler(Looper.getMainLooper())
    private val helper = object : SQLiteOpenHelper(context, name, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE history (client_side_id TEXT PRIMARY KEY, ts INTEGER NOT NULL, json TEXT NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            db.execSQL("DROP TABLE IF EXISTS history")
            onCreate(db)
        }
    }

    override fun load(callback: (List<MessageImpl>) -> Unit) {
        l.execute {
            val list = mutableListOf<MessageImpl>()
            helper.readableDatabase.rawQuery("SELECT json FROM history ORDER BY ts, rowid", null).use { c ->
                while (c.moveToNext()) list += InternalUtils.gson.gson.fromJson(c.getString(0), MessageImpl::class.java)
            }
            main.post { callback(list) }
        }
    }

    override fun upsert(message: MessageImpl, callback: HistoryStorage.UpdateHistoryCallback?) {
        l.execute {
            val values = ContentValues().apply {
                put("client_side_id", message.clientSideId)
                put("ts", message.ts)
                put("json", InternalUtils.gson.gson.toJson(message))
            }
            helper.writableDatabase.insertWithOnConflict("history", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            if (callback != null) main.post { callback.d(message) }
        }
    }

    override fun remove(clientSideId: String) {
        l.execute { helper.writableDatabase.delete("history", "client_side_id = ?", arrayOf(clientSideId)) }
    }

    companion object {
        /** One thread for every storage, so writes keep their order. */
        @JvmField
        val l: ExecutorService = Executors.newSingleThreadExecutor()
    }
}
