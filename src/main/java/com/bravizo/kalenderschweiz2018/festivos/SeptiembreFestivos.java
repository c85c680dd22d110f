/*
 * Highlights nine day cells of a month grid and, when one is tapped, opens a dialog listing up to
 * three title and description pairs for that day. onCreateView inflates the grid, gives each of
 * the nine cells a background drawable and white text, and attaches a click listener to each. Each
 * listener fills the shared date, color, title and description fields and then calls
 * ActualizarFecha, which copies those fields into a newly built dialog. The fields carry data from
 * listener to dialog, so every listener assigns all ten of them before the call; otherwise text
 * from an earlier tap would reappear. onResume sets the activity title.
 */
package com.bravizo.kalenderschweiz2018.festivos;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravizo.kalenderschweiz2018.R;

public class SeptiembreFestivos extends Fragment {

    /**
     * The nine tappable day cells. onCreateView binds each one to a fixed cell id, and the ids are
     * not consecutive, so fecha1 to fecha9 map to cells in the order of the assignments there.
     */
    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;
    private TextView fecha5;
    private TextView fecha6;
    private TextView fecha7;
    private TextView fecha8;
    private TextView fecha9;

    /**
     * Views inside the most recent detail dialog. They are looked up again on every
     * ActualizarFecha call, so they always point at the dialog built last.
     */
    private TextView fecha;
    private TextView titulo1;
    private TextView descripcion1;
    private TextView titulo2;
    private TextView descripcion2;
    private TextView titulo3;
    private TextView descripcion3;

    /**
     * Staging area written by a click listener just before it calls ActualizarFecha, which is the
     * only reader. An empty title or description leaves that slot of the dialog blank.
     */
    private String DiaDelMes;
    private String TituloFecha1;
    private String DescripcionFecha1;
    private String TituloFecha2;
    private String DescripcionFecha2;
    private String TituloFecha3;
    private String DescripcionFecha3;

    /**
     * Resolved color ints, not resource ids, applied to the three title views in the dialog.
     */
    private int colorFecha1;
    private int colorFecha2;
    private int colorFecha3;


    /**
     * Empty public no-argument constructor, which Fragment needs so the system can re-create the
     * fragment by reflection.
     */
    public SeptiembreFestivos() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it twice.
        View view = inflater.inflate(R.layout.septiembre_festivos, container, false);

        fecha1 = view.findViewById(R.id.textPos11);
        fecha2 = view.findViewById(R.id.textPos13);
        fecha3 = view.findViewById(R.id.textPos14);
        fecha4 = view.findViewById(R.id.textPos15);
        fecha5 = view.findViewById(R.id.textPos21);
        fecha6 = view.findViewById(R.id.textPos22);
        fecha7 = view.findViewById(R.id.textPos25);
        fecha8 = view.findViewById(R.id.textPos26);
        fecha9 = view.findViewById(R.id.textPos28);

        // The background marks the kind of day. fecha_festivo goes on cells 1, 6, 7 and 9,
        // fecha_especial on 2, 3, 4 and 8, and fecha_doble only on 5. In each listener the first
        // title color matches this drawable: colorFestivo for festivo cells, colorEspecial for
        // especial cells.
        fecha1.setBackgroundResource(R.drawable.fecha_festivo);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha5.setBackgroundResource(R.drawable.fecha_doble);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha6.setBackgroundResource(R.drawable.fecha_festivo);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha7.setBackgroundResource(R.drawable.fecha_festivo);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha8.setBackgroundResource(R.drawable.fecha_especial);
        fecha8.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha9.setBackgroundResource(R.drawable.fecha_festivo);
        fecha9.setTextColor(getResources().getColor(R.color.colorTextoBlanco));


        // Each listener follows the same pattern: a literal bilingual date header, a first entry
        // taken from string resources, and empty second and third entries whose colors are still
        // set to colorEspecial. Since the text is empty, those colors are not visible.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header is a hard-coded literal, not a resource, so it is shown unchanged in
                // every locale.
                DiaDelMes = "8. September 2022 / 8 septembre 2022";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_septiembre_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_1_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                // Must stay the last statement, because ActualizarFecha reads the fields at call
                // time and all of them have to be set first.
                ActualizarFecha(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "10. September 2022 / 10 septembre 2022";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_2_1);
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
                DiaDelMes = "11. September 2022 / 11 septembre 2022";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_3_1);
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
                DiaDelMes = "12. September 2022 / 12 septembre 2022";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_4_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });

        // The only cell with two entries: a colorFestivo first title and a colorEspecial second
        // one. This matches the fecha_doble background given to this cell above.
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "18. September 2022 / 18 septembre 2022";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_septiembre_5_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_5_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_septiembre_5_2);
                DescripcionFecha2 = getString(R.string.descirpcion_septiembre_5_2);
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "19. September 2022 / 19 septembre 2022";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_septiembre_6_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_6_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });

        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "22. September 2022 / 22 septembre 2022";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_septiembre_7_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_7_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });

        fecha8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "23. September 2022 / 23 septembre 2022";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_8_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_8_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });

        fecha9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "25. September 2022 / 25 septembre 2022";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_septiembre_9_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_9_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3= "";
                DescripcionFecha3 = "";
                ActualizarFecha(v);
            }
        });

        return view;
    }

    /**
     * Builds a fresh dialog on every call instead of reusing one, so tapping twice creates two
     * dialogs. It fills the dialog from the fields the calling listener has just set. The View
     * argument is not read; the header, three titles, three colors and three descriptions all come
     * from fields.
     */
    public void ActualizarFecha(View view) {
        final Dialog dialog = new Dialog(getContext());
        // The title feature must be requested before setContentView. Android throws if a window
        // feature is requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);
        // These lookups only work after setContentView, because that call inflates the dialog
        // layout that contains these ids.
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);
        fecha.setText(DiaDelMes);
        // The color is set separately for each title. Description views keep the text color
        // defined in the layout.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);
        // A transparent window background removes the default dialog frame, so only what the
        // detail layout draws is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only on first creation, so the activity title is set back
        // to this fragment's month whenever the fragment returns to the foreground. getActivity()
        // is called without a check, which relies on the fragment being attached during onResume.
        getActivity().setTitle(R.string.mes_septiembre);
    }
}
