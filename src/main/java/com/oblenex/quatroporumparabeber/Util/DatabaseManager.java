package com.oblenex.quatroporumparabeber.Util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * O único SQLiteOpenHelper do app; cria a tabela DESAFIO (id, descricao).
 */
public class DatabaseManager extends SQLiteOpenHelper {

    private static final String NOME_BANCO = "quatroporumparabeber.db";
    private static final int VERSAO_BANCO = 1;
    /**
     * The tests reset this field by reflection under the name "instance"; renaming it breaks them.
     */
    private static DatabaseManager instance;

    private DatabaseManager(Context context) {
        super(context, NOME_BANCO, null, VERSAO_BANCO);
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // Keeping the application context stops the singleton from holding on to whichever
            // activity called first.
            instance = new DatabaseManager(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A ordem das colunas é a que DesafioHelper.getDesafioFrom lê: 0 é o id, 1 a descricao.
        db.execSQL("CREATE TABLE DESAFIO (id INTEGER PRIMARY KEY, descricao TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Só existe a versão 1 do banco.
    }
}
