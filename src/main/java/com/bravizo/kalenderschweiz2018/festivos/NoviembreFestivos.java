/*
 * Marks four days of the November grid as a holiday or special date and opens a popup with that
 * day's details when one is tapped. Each tap listener writes a date label, three title and
 * description pairs and three title colours into fields, then calls ActualizarFecha.
 * ActualizarFecha builds a fresh dialog and copies those fields into it. The fields are the only
 * link between the listeners and the dialog, so every listener assigns all of them before the
 * call. onResume sets the host activity's title to the month name.
 */
package com.bravizo.kalenderschweiz2018.festivos;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravizo.kalenderschweiz2018.R;

public class NoviembreFestivos extends Fragment {

    /**
     * Per-tap popup content, written by the listener that ran last and read once by
     * ActualizarFecha. These values persist between taps, so a listener that skipped a slot would
     * show the previous day's text in it.
     */
    private String DiaDelMes, TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2, TituloFecha3, DescripcionFecha3;
    /**
     * fecha1 to fecha4 are the marked cells of the month layout. The other views belong to the
     * open dialog and are reassigned on every ActualizarFecha call, so they always point at the
     * most recently opened popup.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;
    /**
     * Title text colours for the three popup slots, resolved from colour resources inside each
     * listener.
     */
    private int colorFecha1, colorFecha2, colorFecha3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated unattached (false) because the fragment returns it and the
        // framework adds it to container itself.
        View vista = inflater.inflate(R.layout.noviembre_festivos, container, false);

        //-----------------------------------------------------------------------------------------
        //Fechas - Días festivos:
        //-----------------------------------------------------------------------------------------

        //Definiendo fechas y estableciendo propiedades (color de fondo, color de letra):
        fecha1 = vista.findViewById(R.id.textPos2);
        // The cell ids and the date labels in the listeners are set independently: textPos2 shows
        // "1. November", textPos28 shows 27 and textPos29 shows 28. Moving a marker means changing
        // both the id here and the label in its listener.
        fecha2 = vista.findViewById(R.id.textPos12);
        fecha3 = vista.findViewById(R.id.textPos28);
        fecha4 = vista.findViewById(R.id.textPos29);

        // Only the first cell gets the holiday drawable; the other three get the special-date
        // drawable, and all four get white text.
        fecha1.setBackgroundResource(R.drawable.fecha_festivo);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        //Si se selecciona una fecha (día) determinado se muestra información:
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //-----------------------------------------------------------------------------
                //1 de noviembre: Festivo.
                //-----------------------------------------------------------------------------

                DiaDelMes = "1. November 2022/ 1 novembre 2022";

                // This is the only listener here whose first title uses colorFestivo; the other
                // three use colorEspecial, matching the cell backgrounds set above.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_noviembre_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_noviembre_1_1);

                // Slots 2 and 3 carry nothing for this day, so they are set to empty strings
                // rather than left alone, which blanks text kept from an earlier tap. The colour
                // is still assigned, though it has no visible effect on an empty title.
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                // This call must come after every assignment above, because ActualizarFecha reads
                // the fields at call time.
                ActualizarFecha(v);
            }
        });

        // Same pattern as the first listener, but slot 1 uses colorEspecial and takes its texts
        // from the second set of November string resources.
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //-----------------------------------------------------------------------------
                //11 de noviembre.
                //-----------------------------------------------------------------------------

                DiaDelMes = "11. November 2022 / 11 novembre 2022";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_noviembre_2_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //-----------------------------------------------------------------------------
                //27 de noviembre.
                //-----------------------------------------------------------------------------

                DiaDelMes = "27. November 2022 / 27 novembre 2022";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_noviembre_3_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        // Last marked cell: textPos29 opens the 28 November entry, built from the fourth set of
        // November string resources.
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //-----------------------------------------------------------------------------
                //28 de noviembre.
                //-----------------------------------------------------------------------------

                DiaDelMes = "28. November 2022 / 28 novembre 2022";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_noviembre_4_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        return vista;
    }

    //---------------------------------------------------------------------------------------------
    //Generando Ventana Emergente y estableciendo información.
    //---------------------------------------------------------------------------------------------

    //Método que permite establecer información en cada fecha (día) del año.
    public void ActualizarFecha(View v) {
        // A new Dialog is created on every call rather than reused, so each tap opens its own
        // popup tied to the fragment's current context.
        Dialog dialog = new Dialog(getContext());
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // These lookups search the dialog's content view, so they only find the views after
        // setContentView above. Earlier they would return null and the setText calls below would
        // fail.
        fecha = dialog.findViewById(R.id.texto_fecha);

        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);

        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);

        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        fecha.setText(DiaDelMes);

        // Colour is applied to the titles only; descriptions keep whatever colour the layout gives
        // them.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);

        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);

        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // Replaces the dialog's default window background with a transparent one, so only the
        // inflated layout's own drawing is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
    }

    //---------------------------------------------------------------------------------------------
    //Cambiando interfaz.
    //---------------------------------------------------------------------------------------------

    @Override
    public void onResume() {
        // onResume runs each time the fragment becomes active, not only on first creation, so the
        // month title is set again whenever this screen returns.
        super.onResume();
        getActivity().setTitle(R.string.mes_noviembre);
    }
}
