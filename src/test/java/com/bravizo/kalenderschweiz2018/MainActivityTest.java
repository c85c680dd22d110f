/*
 * Walks MainActivity as a user would, through menu, section, fragment and back out, and checks
 * that a recreate while a month is showing keeps the section and the hidden list.
 */
package com.bravizo.kalenderschweiz2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.bravizo.kalenderschweiz2018.lunar.MarzoLunar;
import com.bravizo.kalenderschweiz2018.modelo.ListInformation;
import com.bravizo.kalenderschweiz2018.modelo.ListItems;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void menuSectionFragmentAndBack() {
        // setup() takes the activity through create, start and resume.
        ActivityController<MainActivity> controlador =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity actividad = controlador.get();
        ListView lista = actividad.findViewById(R.id.lista);

        assertEquals(4, lista.getAdapter().getCount());
        assertEquals("Mondphasen / Phases de la lune",
                ((ListItems) lista.getAdapter().getItem(1)).getTitulo());

        // The click listener ignores the view, so null is enough; position 1 is the moon-phase
        // section.
        lista.performItemClick(null, 1, 1);
        assertEquals(12, lista.getAdapter().getCount());
        assertEquals("März / Mars", ((ListInformation) lista.getAdapter().getItem(2)).getTitulo());

        lista.performItemClick(null, 2, 2);
        // Runs the asynchronous fragment commit before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(actividad.getSupportFragmentManager().findFragmentById(R.id.contenedor)
                instanceof MarzoLunar);
        assertEquals(View.GONE, lista.getVisibility());
        // The title is now the month's, no longer the section title that mostrarSeccion set.
        assertEquals("März / Mars", actividad.getTitle().toString());

        // The first Back pops the fragment, and after idling, the back-stack listener shows the
        // list again.
        actividad.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, lista.getVisibility());
        assertEquals(12, lista.getAdapter().getCount());

        // The back stack is empty now, so Back returns to the menu without finishing.
        actividad.onBackPressed();
        assertEquals(4, lista.getAdapter().getCount());
        assertFalse(actividad.isFinishing());

        // On the menu, Back reaches the default handling and ends the activity.
        actividad.onBackPressed();
        assertTrue(actividad.isFinishing());
    }

    @Test
    public void restartWhileAMonthShowsKeepsItsSection() {
        ActivityController<MainActivity> controlador =
                Robolectric.buildActivity(MainActivity.class).setup();
        ListView lista = controlador.get().findViewById(R.id.lista);
        lista.performItemClick(null, 1, 1);
        lista.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();

        // recreate saves the state and builds a new activity, which restores seccion and the back
        // stack.
        MainActivity actividad = controlador.recreate().get();
        lista = actividad.findViewById(R.id.lista);
        // The restored back-stack entry keeps the list hidden.
        assertEquals(View.GONE, lista.getVisibility());

        actividad.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, lista.getVisibility());
        assertEquals(12, lista.getAdapter().getCount());
        // The section title and 12 rows show that seccion survived the restart.
        assertEquals("Mondphasen / Phases de la lune", actividad.getTitle().toString());
    }
}
