package com.oblenex.quatroporumparabeber.Entidades;

/**
 * Um desafio mostrado numa rodada.
 * O id fica nulo até o SQLite atribuir um ao inserir.
 */
public class Desafio {

    /**
     * Integer rather than int, so a challenge not yet inserted can hold null.
     */
    private Integer id;
    private String descricao;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
