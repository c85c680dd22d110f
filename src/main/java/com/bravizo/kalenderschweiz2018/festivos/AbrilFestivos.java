/*
 * Shows the April page of the holiday calendar and opens a detail dialog when one of its marked
 * dates is tapped. onCreateView inflates the month layout, highlights six day cells and gives each
 * one a click handler. A handler first writes the date label and three colour, title and
 * description slots into shared fields, then calls ActualizarFecha, which copies those fields into
 * a newly built dialog. onResume sets the activity title to the month each time the fragment
 * becomes visible.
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

public class AbrilFestivos extends Fragment {

    /**
     * Colour, title and description for up to three entries in the detail dialog, plus the date
     * label. Every click handler overwrites all of them before ActualizarFecha reads them, so no
     * value from an earlier click survives.
     */
    private int colorFecha1;
    private int colorFecha2;
    private int colorFecha3;
    private String DiaDelMes;
    private String TituloFecha1;
    private String DescripcionFecha1;
    private String TituloFecha2;
    private String DescripcionFecha2;
    private String TituloFecha3;
    private String DescripcionFecha3;
    /**
     * Views inside the most recently shown dialog, reassigned on each ActualizarFecha call.
     */
    private TextView fecha;
    private TextView titulo1;
    private TextView descripcion1;
    private TextView titulo2;
    private TextView descripcion2;
    private TextView titulo3;
    private TextView descripcion3;
    /**
     * The six highlighted day cells of the month grid, found in onCreateView and used only for
     * styling and for attaching listeners.
     */
    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;
    private TextView fecha5;
    private TextView fecha6;

    public AbrilFestivos() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to the container itself.
        View rootView = inflater.inflate(R.layout.abril_festivos, container, false);



        // The cells match the handlers below in order: fecha1 is 7 April, fecha2 10 April, fecha3
        // 15 April, fecha4 17 April, fecha5 18 April and fecha6 25 April.
        fecha1 = rootView.findViewById(R.id.textPos11);
        fecha2 = rootView.findViewById(R.id.textPos14);
        fecha3 = rootView.findViewById(R.id.textPos19);
        fecha4 = rootView.findViewById(R.id.textPos21);
        fecha5 = rootView.findViewById(R.id.textPos22);
        fecha6 = rootView.findViewById(R.id.textPos29);


        // Each cell's background drawable lines up with the first title colour in its handler.
        // fecha_festivo cells use colorFestivo, fecha_especial cells use colorEspecial, and
        // fecha_doble on fecha1 pairs a colorFestivo entry with a colorEspecial one. Change both
        // places together when editing a date.
        fecha1.setBackgroundResource(R.drawable.fecha_doble);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha3.setBackgroundResource(R.drawable.fecha_festivo);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha5.setBackgroundResource(R.drawable.fecha_festivo);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha6.setBackgroundResource(R.drawable.fecha_especial);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // All fields must be assigned before ActualizarFecha runs, because it reads them directly.
        // This is the only April date that fills two slots.
        fecha1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                DiaDelMes = "7. April 2022 / 7 avril 2022";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_abril_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_abril_1_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_abril_1_2);
                DescripcionFecha2 = getString(R.string.descirpcion_abril_1_2);
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                DiaDelMes = "10. April 2022 / 10 avril 2022";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_abril_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_abril_2_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Slot two is cleared here because the fields persist across clicks. After a tap
                // on 7 April, its second entry would otherwise still show in this date's dialog.
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                // Colours are set even for empty slots, so each handler leaves all ten fields in a
                // defined state.
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                DiaDelMes = "15. April 2022 / 15 avril 2022";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_abril_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_abril_3_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                DiaDelMes = "17. April 2022 / 17 avril 2022";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_abril_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_abril_4_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                DiaDelMes = "18. April 2022 / 18 avril 2022";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_abril_5_1);
                DescripcionFecha1 = getString(R.string.descirpcion_abril_5_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                DiaDelMes = "25. April 2022 / 25 avril 2022";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_abril_6_1);
                DescripcionFecha1 = getString(R.string.descirpcion_abril_6_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        return rootView;
    }

    /**
     * Builds a fresh Dialog on every call instead of reusing one, so each tap opens its own
     * dialog. It then binds the current field values into that dialog. It must only run after a
     * click handler has set the fields.
     */
    public void ActualizarFecha(View v) {





        final Dialog detallesFecha = new Dialog(getContext());    // Crea el dialog
        detallesFecha.requestWindowFeature(Window.FEATURE_NO_TITLE); // Quita la barra de título
        detallesFecha.setContentView(R.layout.detalle_fecha_seleccionada); // Crea desde el layout la vista a mostrar


        // These lookups only work after setContentView above, since the views come from that
        // layout.
        fecha = detallesFecha.findViewById(R.id.texto_fecha);
        titulo1 = detallesFecha.findViewById(R.id.texto_titulo1);
        descripcion1 = detallesFecha.findViewById(R.id.texto_descripcion1);
        titulo2 = detallesFecha.findViewById(R.id.texto_titulo2);
        descripcion2 = detallesFecha.findViewById(R.id.texto_descripcion2);
        titulo3 = detallesFecha.findViewById(R.id.texto_titulo3);
        descripcion3 = detallesFecha.findViewById(R.id.texto_descripcion3);



        // Each title gets its slot colour before its text; the description views keep the layout's
        // own colour.
        fecha.setText(DiaDelMes);
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);



        detallesFecha.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // Colocamos el background transparente
        detallesFecha.show(); // Muestra el dialog
    }

    @Override
    public void onResume() {
        // Fragment requires this superclass call and throws at runtime if it is skipped.
        super.onResume();

        // this section updates the actionbar to display the
        // title of this section
        getActivity().setTitle(R.string.mes_abril);

    }
}
