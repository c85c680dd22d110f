/*
 * Shows a month grid with five highlighted day cells and, when one is tapped, opens a dialog with
 * that day's label, up to three colored titles and their descriptions. onCreateView styles each
 * cell with one of two drawables and attaches a click listener. Each listener writes every shared
 * date, color, title and description field, then calls ActualizarFecha. ActualizarFecha builds a
 * fresh Dialog and copies those fields into it, so the fields must be set before it runs. onResume
 * sets the activity title each time the fragment resumes.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bravizo.kalenderschweiz2018.R;

public class MarzoFestivos extends Fragment {

    //VARIABLES
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha, titulo1, titulo2, titulo3, descripcion1, descripcion2, descripcion3;
    /**
     * State passed from the click handlers to ActualizarFecha. Each handler assigns all seven
     * strings, so an unused slot is reset to an empty string instead of keeping text from the
     * previous tap.
     */
    private String DiaDelMes, TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2, TituloFecha3, DescripcionFecha3;
    /**
     * Resolved ARGB ints that ActualizarFecha passes to setTextColor on the three title views.
     * They stay 0 (fully transparent) until a handler runs.
     */
    private int colorFecha1, colorFecha2, colorFecha3;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment framework adds the returned view to the
        // container itself. Passing the container still lets the layout's root parameters be
        // resolved against it.
        View rootview = inflater.inflate(R.layout.marzo_festivos, container,false);

        //ASOCIANDO VARIABLES CON IDS
        {
            // The textPos ids are grid positions, not day numbers. Here each position is one more
            // than the day its dialog shows: textPos2 opens day 1 and textPos20 opens day 19.
            // Moving a highlight means changing the id here together with its style and its click
            // text below.
            fecha1 = rootview.findViewById(R.id.textPos2);
            fecha2 = rootview.findViewById(R.id.textPos3);
            fecha3 = rootview.findViewById(R.id.textPos20);
            fecha4 = rootview.findViewById(R.id.textPos21);
            fecha5 = rootview.findViewById(R.id.textPos28);
        }

        //ASOCIANDO VARIABLES CON ESTILOS
        {
            //FECHA1
            fecha1.setBackgroundResource(R.drawable.fecha_festivo);
            // fecha1 and fecha3 get the fecha_festivo drawable, and fecha2, fecha4 and fecha5 get
            // fecha_especial. All five get the same text color.
            fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
            //FECHA2
            fecha2.setBackgroundResource(R.drawable.fecha_especial);
            fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
            //FECHA3
            fecha3.setBackgroundResource(R.drawable.fecha_festivo);
            fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
            //FECHA4
            fecha4.setBackgroundResource(R.drawable.fecha_especial);
            fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
            //FECHA5
            fecha5.setBackgroundResource(R.drawable.fecha_especial);
            fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        }

        //ACCIONES CLIC DE FECHA1
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //CAMBIAR FECHA Y DESCRIPCIÓN DE CADA FECHA
                //FECHA 1
                DiaDelMes = "1. März 2022 / 1 mars 2022";
                // The first title's color follows the cell's drawable: colorFestivo for the
                // fecha_festivo cells (this one and fecha3) and colorEspecial for the rest. Keep
                // the two in step when a day changes kind.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_marzo_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_1_1);
                //FECHA 2
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // A day with a single entry blanks slots two and three. This code fills their
                // dialog views with empty text and does not hide them.
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                //FECHA 3
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                //ACTUALIZAR FECHAS
                ActualizarFecha(v);
            }
        });

        //ACCIONES CLIC DE FECHA2
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //CAMBIAR FECHA Y DESCRIPCIÓN DE CADA FECHA
                //FECHA 1
                DiaDelMes = "2. März 2022 / 2 mars 2022";
                // colorEspecial here matches the fecha_especial background given to fecha2 above.
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_2_1);
                //FECHA 2
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                //FECHA 3
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                //ACTUALIZAR FECHAS
                ActualizarFecha(v);
            }
        });

        //ACCIONES CLIC DE FECHA3
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //CAMBIAR FECHA Y DESCRIPCIÓN DE CADA FECHA
                //FECHA 1
                DiaDelMes = "19. März 2022 / 19 mars 2022";
                // A second fecha_festivo cell, so its first title also uses colorFestivo.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_marzo_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_3_1);
                //FECHA 2
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                //FECHA 3
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                //ACTUALIZAR FECHAS
                ActualizarFecha(v);
            }
        });

        //ACCIONES CLIC DE FECHA4
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //CAMBIAR FECHA Y DESCRIPCIÓN DE CADA FECHA
                //FECHA 1
                DiaDelMes = "20. März 2022 / 20 mars 2022";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_4_1);
                //FECHA 2
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Of the five cells, only fecha4 fills a second slot. That title also uses
                // colorEspecial.
                TituloFecha2 = getString(R.string.titulo_marzo_4_2);
                DescripcionFecha2 = getString(R.string.descirpcion_marzo_4_2);
                //FECHA 3
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                //ACTUALIZAR FECHAS
                ActualizarFecha(v);
            }
        });

        //ACCIONES CLIC DE FECHA5
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //CAMBIAR FECHA Y DESCRIPCIÓN DE CADA FECHA
                //FECHA 1
                DiaDelMes = "27. März 2022 / 27 mars 2022";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                // The string resources are numbered by cell and slot: titulo_marzo_5_1 is cell
                // five, slot one, and fecha4's second entry uses the _4_2 pair.
                TituloFecha1 = getString(R.string.titulo_marzo_5_1);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_5_1);
                //FECHA 2
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                //FECHA 3
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                //ACTUALIZAR FECHAS
                ActualizarFecha(v);
            }
        });

        return rootview;
    }

    /**
     * Builds a new Dialog on every call from whatever the fields hold at that moment, so two taps
     * open two separate windows. If no handler has run, the strings are still null, which TextView
     * shows as empty text.
     */
    public void ActualizarFecha(View view) {
        Dialog dialog = new Dialog(getContext());
        // Must come before setContentView, because requesting a window feature after content is
        // set throws an AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);


        // These lookups search the dialog's content, so they only succeed after setContentView
        // above. The fields are reassigned on each call and point at the newest dialog's views.
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        fecha.setText(DiaDelMes);
        // Only the titles take a color from the handlers; the descriptions keep whatever color the
        // layout gives them.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // Replacing the window's default background with a transparent drawable leaves only the
        // dialog layout's own background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //MOSTRAR VENTANA DIALOGO
        dialog.show();
    }

    @Override
    public void onResume() {
        // The title is set here and not in onCreateView, so it is restored every time this
        // fragment resumes, even if another screen changed it meanwhile.
        super.onResume();
        getActivity().setTitle(R.string.mes_marzo);
    }
}
