package com.bravizo.kalenderschweiz2018.modelo;

/**
 * One row of a section's list, shown by ListAdapterCal: a title, a subtitle and a drawable
 * resource id.
 */
public class ListInformation {

    private String titulo;
    private String subtitulo;
    /**
     * A drawable resource id; MainActivity passes the section's menu icon.
     */
    private int icono;

    public ListInformation(String titulo, String subtitulo, int icono) {
        this.titulo = titulo;
        this.subtitulo = subtitulo;
        this.icono = icono;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getSubtitulo() {
        return subtitulo;
    }

    public int getIcono() {
        return icono;
    }
}
