/*
 * Converts Desafio objects to and from JSON, database cursors and ContentValues for DesafioDao.
 * JSON parsing fills only the description, read under a key taken from a string resource.
 */
package com.oblenex.quatroporumparabeber.Helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.oblenex.quatroporumparabeber.Entidades.Desafio;
import com.oblenex.quatroporumparabeber.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Classe de operações relacionadas a Desafio.
 * Cria e retorna objetos Desafio através das mais variadas formas.
 */
public class DesafioHelper {

    public static List<Desafio> getFromJSONArray(JSONArray desafios, Context context) throws Exception {
        List<Desafio> desafioList = new ArrayList<>();
        // An element that is not an object, or that lacks the key, throws and aborts the whole
        // list.
        for (int i = 0; i < desafios.length(); i++) {
            desafioList.add(getFromJSONObject(desafios.getJSONObject(i), context));
        }

        return desafioList;
    }

    public static Desafio getFromJSONObject(JSONObject desafio, Context context) throws Exception {
        Desafio d = new Desafio();
        d.setDescricao(desafio.get(context.getString(R.string.descricao_desafio)).toString());
        return d;
    }

    public static Desafio getDesafioFrom(Cursor query) {
        Desafio desafio = new Desafio();
        // Columns are read by position, with column 0 as the id and column 1 as the description,
        // so this depends on the table's column order under SELECT *.
        desafio.setId(query.getInt(0));
        desafio.setDescricao(query.getString(1));

        return desafio;
    }

    public static ContentValues getValuesFrom(Desafio desafio) {
        ContentValues cv = new ContentValues();
        cv.put("id", desafio.getId());
        cv.put("descricao", desafio.getDescricao());

        return cv;
    }
}
