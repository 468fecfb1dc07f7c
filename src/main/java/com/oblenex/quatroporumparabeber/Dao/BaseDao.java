/*
 * Shared table operations for the DAOs. Each subclass supplies a table name and a Context, and
 * every method opens the writable database through DatabaseManager with that Context before it
 * queries, inserts or deletes on that table.
 */
package com.oblenex.quatroporumparabeber.Dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.oblenex.quatroporumparabeber.Util.DatabaseManager;

/**
 * Classe base.
 * Implementa comportamentos em comum a todos os Daos
 * que extenderem ela.
 */
public abstract class BaseDao {

    abstract String getTableName();
    abstract Context getContext();

    public SQLiteDatabase getDatabase(Context context) {
        return DatabaseManager.getInstance(context).getWritableDatabase();
    }

    /**
     * Metodo para listar todas as entradas de uma tabela
     */
    public Cursor getList() {
        // The returned cursor is already on its first row and is left open, so callers read from
        // there and must close it.
        Cursor cursor = getDatabase(getContext()).rawQuery("SELECT * FROM " + getTableName(), null);

        cursor.moveToFirst();
        return cursor;
    }

    /**
     * Placeholders marked with a question mark in whereClause are filled from whereArgs in order.
     */
    public void delete(String whereClause, String[] whereArgs) {
        getDatabase(getContext()).delete(getTableName(), whereClause, whereArgs);
    }

    public void persist(ContentValues contentValues) {
        SQLiteDatabase db = DatabaseManager.getInstance(getContext()).getWritableDatabase();
        db.insert(getTableName(), null, contentValues);
    }

    public void deleteTodos() {
        getDatabase(getContext()).delete(getTableName(), "", null);
    }
}
