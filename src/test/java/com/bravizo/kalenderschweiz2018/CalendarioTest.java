/*
 * Runs every month of the holiday and moon-phase sections and checks each marked grid cell against
 * the real calendar: its position, its day number and the date in the dialog it opens.
 */
package com.bravizo.kalenderschweiz2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/**
 * The month grids of both calendar sections: each marked cell textPosN stands in column
 * (N - 1) mod 7 and row (N - 1) div 7 of a Monday-first 2022 month, shows that day, and opens the
 * detail of the same day.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarioTest {

    @Test
    public void everyMarkedCellIsItsDayAndOpensIt() {
        // Sections 0 and 1 with 12 months each, so a fresh activity is launched 24 times.
        for (int seccion = Navegar.FESTIVOS; seccion <= Navegar.LUNAR; seccion++) {
            for (int mes = 0; mes < 12; mes++) {
                MainActivity actividad = Navegar.abrir(seccion, mes);
                ViewGroup grilla = (ViewGroup) Navegar.pantalla(actividad);
                // Converts the 40 dp cell step into pixels for the margin checks.
                float dp = actividad.getResources().getDisplayMetrics().density;
                // ISO day of week of the 1st, Monday being 1; April 2022 starts on a Friday, so 5.
                int primero = LocalDate.of(2022, mes + 1, 1).getDayOfWeek().getValue();
                int marcados = 0;
                // Each child of the grid must be a TextView whose id is named textPos followed by
                // a number.
                for (int i = 0; i < grilla.getChildCount(); i++) {
                    TextView celda = (TextView) grilla.getChildAt(i);
                    String nombre = actividad.getResources().getResourceEntryName(celda.getId());
                    // "textPos11" gives 11.
                    int n = Integer.parseInt(nombre.substring("textPos".length()));
                    String lugar = (seccion == Navegar.FESTIVOS ? "festivos " : "lunar ")
                            + (mes + 1) + " " + nombre;
                    ViewGroup.MarginLayoutParams margenes =
                            (ViewGroup.MarginLayoutParams) celda.getLayoutParams();
                    // The integer % and / run before the multiplication by dp. N = 11 gives column
                    // 3 (120 dp) and row 1 (40 dp).
                    assertEquals(lugar, Math.round((n - 1) % 7 * 40 * dp), margenes.leftMargin);
                    assertEquals(lugar, Math.round((n - 1) / 7 * 40 * dp), margenes.topMargin);

                    // In April, N = 11 minus 5 plus 1 gives 7, the same cell FestivosTest checks.
                    String dia = String.valueOf(n - primero + 1);
                    assertEquals(lugar, dia, celda.getText().toString());
                    // performClick is true only when the cell has a click listener.
                    assertTrue(lugar, celda.performClick());
                    TextView fecha = ShadowDialog.getLatestDialog().findViewById(R.id.texto_fecha);
                    assertTrue(lugar + ": " + fecha.getText(),
                            fecha.getText().toString().startsWith(dia + ". "));
                    marcados++;
                }
                // A month with no marked cells would pass the loop unchecked, so at least one is
                // required.
                assertTrue(marcados > 0);
            }
        }
    }
}
