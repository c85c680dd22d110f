package com.bravizo.kalenderschweiz2018.modelo;

/**
 * One row of the main menu, shown by ListAdapter: a title, a subtitle and a drawable resource id.
 */
public class ListItems {

    private String titulo;
    private String subtitulo;
    /**
     * A drawable resource id; MainActivity passes the ICONOS entries.
     */
    private int imagen;

    public ListItems(String titulo, String subtitulo, int imagen) {
        this.titulo = titulo;
        this.subtitulo = subtitulo;
        this.imagen = imagen;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getSubtitulo() {
        return subtitulo;
    }

    public int getImagen() {
        return imagen;
    }
}
