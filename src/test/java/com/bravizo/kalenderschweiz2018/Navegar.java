package com.bravizo.kalenderschweiz2018;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.robolectric.Robolectric;

/** Test helper: starts MainActivity and goes as a user does from the menu to one row's screen. */
final class Navegar {

    /**
     * These must match the section order of MainActivity's menu, since abrir taps that row.
     */
    static final int FESTIVOS = 0;
    static final int LUNAR = 1;
    static final int TURISTICOS = 2;
    static final int CIUDADES = 3;

    private Navegar() {
    }

    /** Starts MainActivity, taps the section in the menu, then the row in its list. */
    static MainActivity abrir(int seccion, int fila) {
        MainActivity actividad = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView lista = actividad.findViewById(R.id.lista);
        lista.performItemClick(null, seccion, seccion);
        lista.performItemClick(null, fila, fila);
        // Runs the fragment commit so that pantalla finds the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return actividad;
    }

    /** The fragment's view that a row opened. */
    static View pantalla(MainActivity actividad) {
        // Only valid after abrir; with no fragment in contenedor, this throws.
        return actividad.getSupportFragmentManager().findFragmentById(R.id.contenedor).getView();
    }
}
