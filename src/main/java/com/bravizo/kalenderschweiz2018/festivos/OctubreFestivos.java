/*
 * Marks three days of the October grid as special dates and shows a popup describing the tapped
 * day. A tap listener fills shared fields with a date label, up to three title and description
 * pairs and their title colours, then calls ActualizarFecha to copy them into a newly built
 * dialog. Because the dialog reads the fields at call time, each listener sets all of them first.
 * The 30 October entry is the only one here that fills a second slot. onResume puts the month name
 * in the activity title.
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

public class OctubreFestivos extends Fragment {

    /**
     * Popup content shared between the listeners and ActualizarFecha. Each tap overwrites all
     * seven strings, so nothing from an earlier day can remain.
     */
    private String DiaDelMes, TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2, TituloFecha3, DescripcionFecha3;
    /**
     * fecha1 to fecha3 are the marked grid cells. The remaining views are looked up again in each
     * new dialog.
     */
    private TextView fecha1, fecha2, fecha3, fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;
    /**
     * Title colours for the three popup slots; all are set to colorEspecial in this month.
     */
    private int colorFecha1, colorFecha2, colorFecha3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it; the framework places the returned view into
        // container.
        View vista = inflater.inflate(R.layout.octubre_festivos, container, false);

        //-----------------------------------------------------------------------------------------
        //Fechas - Días festivos:
        //-----------------------------------------------------------------------------------------

        //Definiendo fechas y estableciendo propiedades (color de fondo, color de letra):
        fecha1 = vista.findViewById(R.id.textPos7);
        // Cell ids and date labels are separate: textPos7 opens 2 October, textPos29 opens 24
        // October and textPos35 opens 30 October. Both must change together when a day moves.
        fecha2 = vista.findViewById(R.id.textPos29);
        fecha3 = vista.findViewById(R.id.textPos35);

        // All three cells use the special-date drawable with white text; none uses the holiday
        // drawable.
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        //Si se selecciona una fecha (día) determinado se muestra información:
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //-----------------------------------------------------------------------------
                //2 de octubre
                //-----------------------------------------------------------------------------

                DiaDelMes = "2. Oktober 2022 / 2 octobre 2022";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_octubre_1_1);

                // Empty strings blank slots 2 and 3, so the popup shows a single entry for this
                // day.
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //-----------------------------------------------------------------------------
                //24 de octubre.
                //-----------------------------------------------------------------------------

                DiaDelMes = "24. Oktober 2022 / 24 octobre 2022";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_octubre_2_1);

                // The unused slots are cleared here too, because the fields still hold whatever
                // the previous tap wrote.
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
                //30 de octubre.
                //-----------------------------------------------------------------------------

                DiaDelMes = "30. Oktober 2022 / 30 octobre 2022";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_octubre_3_1);

                // This day fills two slots from separate string resources; only slot 3 is blanked.
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_octubre_3_2);
                DescripcionFecha2 = getString(R.string.descirpcion_octubre_3_2);

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                // The call must follow all the assignments, since the dialog copies the field
                // values as they are at this moment.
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
        // Each call builds a separate Dialog; getContext() supplies the fragment's current host
        // context.
        Dialog dialog = new Dialog(getContext());
        // The title bar is removed before content is set, as Android requires feature requests to
        // come first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // Views are looked up on the dialog after setContentView; before it these lookups would
        // return null.
        fecha = dialog.findViewById(R.id.texto_fecha);

        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);

        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);

        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        fecha.setText(DiaDelMes);

        // Each slot's colour goes to its title only, and is applied even when that title is empty.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);

        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);

        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // The transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
    }

    //---------------------------------------------------------------------------------------------
    //Cambiando interfaz.
    //---------------------------------------------------------------------------------------------

    @Override
    public void onResume() {
        // Runs on every resume, so returning to this fragment sets the October title again.
        super.onResume();
        getActivity().setTitle(R.string.mes_octubre);
    }
}
