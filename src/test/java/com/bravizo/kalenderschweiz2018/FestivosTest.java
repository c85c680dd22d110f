/*
 * Opens April in the holiday section and checks a day with two entries and a day with one entry,
 * including their dates, texts and title colours.
 */
package com.bravizo.kalenderschweiz2018;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric supplies the Android views, resources and dialogs on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class FestivosTest {

    /**
     * Fails with a ClassCastException if the id is not a TextView, and with a NullPointerException
     * if the dialog has no view with that id.
     */
    private static String texto(Dialog dialogo, int id) {
        return ((TextView) dialogo.findViewById(id)).getText().toString();
    }

    private static int color(Dialog dialogo, int id) {
        return ((TextView) dialogo.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void aprilMarksItsDaysAndOpensTheirDetails() {
        // Rows are months from 0, so 3 is April.
        MainActivity actividad = Navegar.abrir(Navegar.FESTIVOS, 3);
        View abril = Navegar.pantalla(actividad);
        // The two colours the entry titles are compared with below.
        int festivo = actividad.getResources().getColor(R.color.colorFestivo);
        int especial = actividad.getResources().getColor(R.color.colorEspecial);

        // The title is the month's, set once the fragment is showing.
        assertEquals("April / Avril", actividad.getTitle().toString());
        // By the grid rule, textPos11 is column 3, row 1; with April 2022 starting on a Friday,
        // that is the 7th.
        TextView doble = abril.findViewById(R.id.textPos11);
        assertEquals("7", doble.getText().toString());
        assertEquals(0xFFFFFFFF, doble.getCurrentTextColor());
        BitmapDrawable fondo = (BitmapDrawable) doble.getBackground();
        // Compares one pixel of the background bitmap at (24, 24) with a fixed ARGB value.
        assertEquals(0xFF6A1B9A, fondo.getBitmap().getPixel(24, 24));

        doble.performClick();
        // The newest dialog is the one this click opened.
        Dialog dialogo = ShadowDialog.getLatestDialog();
        assertEquals("7. April 2022 / 7 avril 2022", texto(dialogo, R.id.texto_fecha));
        assertEquals("Näfelser Fahrt / Näfelser Fahrt (Glaris)",
                texto(dialogo, R.id.texto_titulo1));
        // The two entries of the same day carry different title colours.
        assertEquals(festivo, color(dialogo, R.id.texto_titulo1));
        assertEquals(actividad.getString(R.string.descirpcion_abril_1_1),
                texto(dialogo, R.id.texto_descripcion1));
        assertEquals("Weltgesundheitstag / Journée mondiale de la santé",
                texto(dialogo, R.id.texto_titulo2));
        assertEquals(especial, color(dialogo, R.id.texto_titulo2));
        assertEquals(actividad.getString(R.string.descirpcion_abril_1_2),
                texto(dialogo, R.id.texto_descripcion2));
        // The third slot exists in the dialog but stays empty for a day with two entries.
        assertEquals("", texto(dialogo, R.id.texto_titulo3));
        assertEquals("", texto(dialogo, R.id.texto_descripcion3));

        // 14 minus 5 plus 1 gives the 10th.
        abril.findViewById(R.id.textPos14).performClick();
        Dialog otro = ShadowDialog.getLatestDialog();
        assertEquals("10. April 2022 / 10 avril 2022", texto(otro, R.id.texto_fecha));
        assertEquals("Palmsonntag / Dimanche des Rameaux", texto(otro, R.id.texto_titulo1));
        assertEquals(especial, color(otro, R.id.texto_titulo1));
        // With one entry, slots 2 and 3 are both left empty.
        assertEquals("", texto(otro, R.id.texto_titulo2));
        assertEquals("", texto(otro, R.id.texto_descripcion2));
        assertEquals("", texto(otro, R.id.texto_titulo3));
        assertEquals("", texto(otro, R.id.texto_descripcion3));
    }
}
