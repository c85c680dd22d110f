/*
 * Opens November in the moon-phase section and checks that one marked day's dialog shows its date,
 * phase name and description.
 */
package com.bravizo.kalenderschweiz2018;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LunarTest {

    @Test
    public void novemberPhaseDayOpensItsDetails() {
        // Row 10 is November.
        MainActivity actividad = Navegar.abrir(Navegar.LUNAR, 10);

        assertEquals("November / Novembre", actividad.getTitle().toString());
        // November 2022 starts on a Tuesday, so textPos9 is 9 minus 2 plus 1, the 8th checked
        // below.
        Navegar.pantalla(actividad).findViewById(R.id.textPos9).performClick();

        Dialog dialogo = ShadowDialog.getLatestDialog();
        assertEquals("8. November 2022 / 8 novembre 2022",
                ((TextView) dialogo.findViewById(R.id.texto_fecha)).getText().toString());
        assertEquals("Vollmond / Pleine lune",
                ((TextView) dialogo.findViewById(R.id.texto_titulo)).getText().toString());
        assertEquals(actividad.getString(R.string.texto_luna_llena),
                ((TextView) dialogo.findViewById(R.id.texto_descripcion)).getText().toString());
    }
}
