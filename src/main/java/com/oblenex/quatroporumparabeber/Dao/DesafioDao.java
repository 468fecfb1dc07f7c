/*
 * Loads and saves Desafio rows in the DESAFIO table on top of BaseDao, converting between rows,
 * ContentValues and JSON through DesafioHelper. refreshDesafios replaces the stored rows with the
 * contents of a JSON array.
 */
package com.oblenex.quatroporumparabeber.Dao;

import android.content.Context;
import android.database.Cursor;

import com.oblenex.quatroporumparabeber.Entidades.Desafio;
import com.oblenex.quatroporumparabeber.Helper.DesafioHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Classe de manupulao de dados relacionado a Desafio.
 * Responsavel por salvar,limpar, listar as entradas da tabela.
 */
public class DesafioDao extends BaseDao {

    private Desafio desafio;
    private Context context;

    public DesafioDao(Context context, Desafio desafio) {
        this.desafio = desafio;
        this.context = context;
    }

    public DesafioDao(Context context) {
        this.context = context;
    }

    public List getDesafios() {
        Cursor cursor = getList();
        List desafios = new ArrayList<Desafio>();

        // This loop relies on getList having moved to the first row. Each pass reads the current
        // row and then advances, so an empty table gives an empty list.
        for (int i = 0; i < cursor.getCount(); i++) {
            desafios.add(DesafioHelper.getDesafioFrom(cursor));
            cursor.moveToNext();
        }

        cursor.close();
        return desafios;
    }

    /**
     * Inserts one row per element, in list order, through the inherited persist(ContentValues).
     */
    public void persist(List<Desafio> desafios) {
        for (Desafio desafio : desafios) {
            persist(DesafioHelper.getValuesFrom(desafio));
        }
    }

    public void refreshDesafios(Context context, JSONArray desafios) throws Exception {
        // An empty array leaves the stored rows untouched. Parsing uses the context argument,
        // while delete and insert use the constructor's context.
        if (desafios.length() != 0) {
            // The array is parsed before the rows are deleted, so a parsing error keeps them.
            List<Desafio> novos = DesafioHelper.getFromJSONArray(desafios, context);
            deleteTodos();
            persist(novos);
        }
    }

    @Override
    String getTableName() {
        return "DESAFIO";
    }

    @Override
    Context getContext() {
        return context;
    }
}
