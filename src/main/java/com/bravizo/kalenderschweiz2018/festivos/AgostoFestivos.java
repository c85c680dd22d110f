/*
 * Shows the August page of the holiday calendar and opens a detail dialog when either of its two
 * marked dates is tapped. Each click handler loads the date label and three colour, title and
 * description slots into shared fields. ActualizarFecha then copies those fields into a freshly
 * built dialog. onResume sets the activity title to the month.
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

public class AgostoFestivos extends Fragment {

    /**
     * Shared dialog contents, fully rewritten by each handler before ActualizarFecha reads them.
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
    private TextView fecha;
    private TextView titulo1;
    private TextView descripcion1;
    private TextView titulo2;
    private TextView descripcion2;
    private TextView titulo3;
    private TextView descripcion3;
    /**
     * The two highlighted cells: fecha1 is 1 August and fecha2 is 15 August, as set in the
     * handlers below.
     */
    private TextView fecha1;
    private TextView fecha2;

    public AgostoFestivos() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.agosto_festivos, container, false);



        fecha1 = rootView.findViewById(R.id.textPos1);
        fecha2 = rootView.findViewById(R.id.textPos15);


        // Both cells use the fecha_festivo drawable, which matches the colorFestivo first title
        // set in their handlers.
        fecha1.setBackgroundResource(R.drawable.fecha_festivo);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha2.setBackgroundResource(R.drawable.fecha_festivo);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                DiaDelMes = "1. August 2022 / 1 août 2022";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_agosto_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_agosto_1_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Slots two and three are cleared and given colorEspecial so that every field
                // holds a known value. Only slot one carries text for this date.
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        // Same pattern as fecha1: every field is overwritten, so text for 1 August cannot leak
        // into this dialog.
        fecha2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                DiaDelMes = "15. August 2022 / 15 août 2022";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_agosto_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_agosto_2_1);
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
     * Creates a new untitled dialog from detalle_fecha_seleccionada on each call, looks up its
     * seven text views and fills them from the fields. It therefore depends on a click handler
     * having run first.
     */
    public void ActualizarFecha(View v) {



        final Dialog detallesFecha = new Dialog(getContext());    // Crea el dialog
        detallesFecha.requestWindowFeature(Window.FEATURE_NO_TITLE); // Quita la barra de título
        detallesFecha.setContentView(R.layout.detalle_fecha_seleccionada); // Crea desde el layout la vista a mostrar


        // The lookups are only valid after setContentView above, because they search the dialog's
        // own layout.
        fecha = detallesFecha.findViewById(R.id.texto_fecha);
        titulo1 = detallesFecha.findViewById(R.id.texto_titulo1);
        descripcion1 = detallesFecha.findViewById(R.id.texto_descripcion1);
        titulo2 = detallesFecha.findViewById(R.id.texto_titulo2);
        descripcion2 = detallesFecha.findViewById(R.id.texto_descripcion2);
        titulo3 = detallesFecha.findViewById(R.id.texto_titulo3);
        descripcion3 = detallesFecha.findViewById(R.id.texto_descripcion3);



        // Titles are coloured per slot; the descriptions keep the layout's colour.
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
        getActivity().setTitle(R.string.mes_agosto);

    }
}
