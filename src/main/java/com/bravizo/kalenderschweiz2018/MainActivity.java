/*
 * Drives all navigation through one ListView and one fragment container, keyed by the seccion
 * field. On the menu, the position of the tapped row picks a section. The section's list then
 * offers one row per fragment class in FRAGMENTOS, and tapping a row puts that fragment in the
 * container on the back stack and hides the list. A back-stack listener shows the list again once
 * the stack empties, and onBackPressed steps from a section's list back to the menu. seccion is
 * saved with the instance state, so a restart rebuilds the same list, and the restored back stack
 * decides whether it stays hidden.
 */
package com.bravizo.kalenderschweiz2018;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bravizo.kalenderschweiz2018.adapter.ListAdapter;
import com.bravizo.kalenderschweiz2018.adapter.ListAdapterCal;
import com.bravizo.kalenderschweiz2018.ciudades.Ciudad1;
import com.bravizo.kalenderschweiz2018.ciudades.Ciudad10;
import com.bravizo.kalenderschweiz2018.ciudades.Ciudad11;
import com.bravizo.kalenderschweiz2018.ciudades.Ciudad12;
import com.bravizo.kalenderschweiz2018.ciudades.Ciudad13;
import com.bravizo.kalenderschweiz2018.ciudades.Ciudad14;
import com.bravizo.kalenderschweiz2018.ciudades.Ciudad15;
import com.bravizo.kalenderschweiz2018.ciudades.Ciudad2;
import com.bravizo.kalenderschweiz2018.ciudades.Ciudad3;
import com.bravizo.kalenderschweiz2018.ciudades.Ciudad4;
import com.bravizo.kalenderschweiz2018.ciudades.Ciudad5;
import com.bravizo.kalenderschweiz2018.ciudades.Ciudad6;
import com.bravizo.kalenderschweiz2018.ciudades.Ciudad7;
import com.bravizo.kalenderschweiz2018.ciudades.Ciudad8;
import com.bravizo.kalenderschweiz2018.ciudades.Ciudad9;
import com.bravizo.kalenderschweiz2018.festivos.AbrilFestivos;
import com.bravizo.kalenderschweiz2018.festivos.AgostoFestivos;
import com.bravizo.kalenderschweiz2018.festivos.DiciembreFestivos;
import com.bravizo.kalenderschweiz2018.festivos.EneroFestivos;
import com.bravizo.kalenderschweiz2018.festivos.FebreroFestivos;
import com.bravizo.kalenderschweiz2018.festivos.JulioFestivos;
import com.bravizo.kalenderschweiz2018.festivos.JunioFestivos;
import com.bravizo.kalenderschweiz2018.festivos.MarzoFestivos;
import com.bravizo.kalenderschweiz2018.festivos.MayoFestivos;
import com.bravizo.kalenderschweiz2018.festivos.NoviembreFestivos;
import com.bravizo.kalenderschweiz2018.festivos.OctubreFestivos;
import com.bravizo.kalenderschweiz2018.festivos.SeptiembreFestivos;
import com.bravizo.kalenderschweiz2018.lunar.AbrilLunar;
import com.bravizo.kalenderschweiz2018.lunar.AgostoLunar;
import com.bravizo.kalenderschweiz2018.lunar.DiciembreLunar;
import com.bravizo.kalenderschweiz2018.lunar.EneroLunar;
import com.bravizo.kalenderschweiz2018.lunar.FebreroLunar;
import com.bravizo.kalenderschweiz2018.lunar.JulioLunar;
import com.bravizo.kalenderschweiz2018.lunar.JunioLunar;
import com.bravizo.kalenderschweiz2018.lunar.MarzoLunar;
import com.bravizo.kalenderschweiz2018.lunar.MayoLunar;
import com.bravizo.kalenderschweiz2018.lunar.NoviembreLunar;
import com.bravizo.kalenderschweiz2018.lunar.OctubreLunar;
import com.bravizo.kalenderschweiz2018.lunar.SeptiembreLunar;
import com.bravizo.kalenderschweiz2018.modelo.ListInformation;
import com.bravizo.kalenderschweiz2018.modelo.ListItems;
import com.bravizo.kalenderschweiz2018.turisticos.SitioTuristico1;
import com.bravizo.kalenderschweiz2018.turisticos.SitioTuristico10;
import com.bravizo.kalenderschweiz2018.turisticos.SitioTuristico11;
import com.bravizo.kalenderschweiz2018.turisticos.SitioTuristico12;
import com.bravizo.kalenderschweiz2018.turisticos.SitioTuristico13;
import com.bravizo.kalenderschweiz2018.turisticos.SitioTuristico14;
import com.bravizo.kalenderschweiz2018.turisticos.SitioTuristico15;
import com.bravizo.kalenderschweiz2018.turisticos.SitioTuristico2;
import com.bravizo.kalenderschweiz2018.turisticos.SitioTuristico3;
import com.bravizo.kalenderschweiz2018.turisticos.SitioTuristico4;
import com.bravizo.kalenderschweiz2018.turisticos.SitioTuristico5;
import com.bravizo.kalenderschweiz2018.turisticos.SitioTuristico6;
import com.bravizo.kalenderschweiz2018.turisticos.SitioTuristico7;
import com.bravizo.kalenderschweiz2018.turisticos.SitioTuristico8;
import com.bravizo.kalenderschweiz2018.turisticos.SitioTuristico9;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: one ListView shows the main menu, then the list of the section tapped in it; a
 * tapped row of that list opens its fragment in the container, with the list hidden behind it.
 */
public class MainActivity extends FragmentActivity {

    /** Value of seccion while the ListView shows the main menu. */
    private static final int MENU = -1;

    /** Key of seccion in the saved state. */
    private static final String SECCION = "seccion";

    /** The sections in menu order: holidays, moon phases, tourist sites, cities. */
    private static final int[] TITULOS = {R.string.menu_festivos, R.string.menu_lunar,
            R.string.menu_turisticos, R.string.menu_ciudades};
    /**
     * Parallel to TITULOS and indexed by section; mostrarMenu loops over TITULOS.length, so this
     * array and ICONOS need at least that many entries.
     */
    private static final int[] SUBTITULOS = {R.string.menu_festivos_sub, R.string.menu_lunar_sub,
            R.string.menu_turisticos_sub, R.string.menu_ciudades_sub};
    /**
     * Used for the menu rows and also as the icon of every row in a section's list.
     */
    private static final int[] ICONOS = {R.drawable.icono_festivos, R.drawable.icono_lunar,
            R.drawable.icono_turisticos, R.drawable.icono_ciudades};

    /**
     * Indexed by row position in the two calendar sections, whose FRAGMENTOS rows both hold 12
     * classes, so positions 0 to 11 always fit.
     */
    private static final int[] MESES = {R.string.mes_enero, R.string.mes_febrero,
            R.string.mes_marzo, R.string.mes_abril, R.string.mes_mayo, R.string.mes_junio,
            R.string.mes_julio, R.string.mes_agosto, R.string.mes_septiembre,
            R.string.mes_octubre, R.string.mes_noviembre, R.string.mes_diciembre};

    /** Each section's fragments, in the order of its list. */
    private static final Class<?>[][] FRAGMENTOS = {
            {EneroFestivos.class, FebreroFestivos.class, MarzoFestivos.class,
                    AbrilFestivos.class, MayoFestivos.class, JunioFestivos.class,
                    JulioFestivos.class, AgostoFestivos.class, SeptiembreFestivos.class,
                    OctubreFestivos.class, NoviembreFestivos.class, DiciembreFestivos.class},
            {EneroLunar.class, FebreroLunar.class, MarzoLunar.class, AbrilLunar.class,
                    MayoLunar.class, JunioLunar.class, JulioLunar.class, AgostoLunar.class,
                    SeptiembreLunar.class, OctubreLunar.class, NoviembreLunar.class,
                    DiciembreLunar.class},
            {SitioTuristico1.class, SitioTuristico2.class, SitioTuristico3.class,
                    SitioTuristico4.class, SitioTuristico5.class, SitioTuristico6.class,
                    SitioTuristico7.class, SitioTuristico8.class, SitioTuristico9.class,
                    SitioTuristico10.class, SitioTuristico11.class, SitioTuristico12.class,
                    SitioTuristico13.class, SitioTuristico14.class, SitioTuristico15.class},
            {Ciudad1.class, Ciudad2.class, Ciudad3.class, Ciudad4.class, Ciudad5.class,
                    Ciudad6.class, Ciudad7.class, Ciudad8.class, Ciudad9.class, Ciudad10.class,
                    Ciudad11.class, Ciudad12.class, Ciudad13.class, Ciudad14.class,
                    Ciudad15.class}};

    /**
     * The only list: mostrarMenu and mostrarSeccion swap its adapter, and it is hidden while a
     * fragment fills the container.
     */
    private ListView lista;
    /**
     * MENU or a section index into TITULOS and FRAGMENTOS; the click listener, the back-stack
     * listener and onBackPressed all branch on it.
     */
    private int seccion = MENU;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The FragmentActivity restores its fragments and back stack here, so the back-stack count
        // read below already reflects the previous instance.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        lista = findViewById(R.id.lista);
        // After a restart (a rotation, say), the section and any fragment shown in it come back.
        if (savedInstanceState != null && savedInstanceState.getInt(SECCION, MENU) != MENU) {
            // The condition above already proved the key is present and not MENU, so this read
            // needs no default.
            mostrarSeccion(savedInstanceState.getInt(SECCION));
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                // A restored back-stack entry means a fragment is back in the container, so the
                // list must not show underneath it.
                lista.setVisibility(View.GONE);
            }
        } else {
            // A first start, or a restart saved while the menu was showing.
            mostrarMenu();
        }

        // One listener serves both lists, because it reads seccion at tap time rather than when it
        // is registered.
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (seccion == MENU) {
                    // Menu rows are built in TITULOS order, so position 1 selects the moon-phase
                    // section.
                    mostrarSeccion(position);
                } else {
                    // The section list has one row per FRAGMENTOS entry in the same order, so
                    // position indexes the class directly.
                    mostrarFragment(FRAGMENTOS[seccion][position]);
                }
            }
        });

        // When the last fragment is popped, the list comes back with its section's title.
        getSupportFragmentManager().addOnBackStackChangedListener(
                new FragmentManager.OnBackStackChangedListener() {
                    @Override
                    public void onBackStackChanged() {
                        // The listener also fires on every push, when the count is above zero;
                        // acting only at zero restores the list once the last fragment is gone.
                        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                            lista.setVisibility(View.VISIBLE);
                            // seccion is a section index here, because fragments are only added
                            // from a section's list.
                            setTitle(TITULOS[seccion]);
                        }
                    }
                });
    }

    /** Fills the ListView with the four sections. */
    private void mostrarMenu() {
        // Set first so that the next tap is read as a section choice.
        seccion = MENU;
        List<ListItems> menu = new ArrayList<>();
        for (int i = 0; i < TITULOS.length; i++) {
            menu.add(new ListItems(getString(TITULOS[i]), getString(SUBTITULOS[i]), ICONOS[i]));
        }
        // A fresh adapter replaces whatever rows the previous section left.
        lista.setAdapter(new ListAdapter(this, menu));
        setTitle(R.string.app_name);
    }

    /** Fills the ListView with one row for each fragment of the section. */
    private void mostrarSeccion(int seccionElegida) {
        // Must be 0 to 3; a larger value makes the FRAGMENTOS lookup below throw.
        seccion = seccionElegida;
        List<ListInformation> filas = new ArrayList<>();
        // Calendar sections get 12 rows and photo sections 15. Every row shares the section's
        // title as subtitle and the section's icon.
        for (int i = 0; i < FRAGMENTOS[seccion].length; i++) {
            filas.add(new ListInformation(tituloFila(i), getString(TITULOS[seccion]),
                    ICONOS[seccion]));
        }
        lista.setAdapter(new ListAdapterCal(this, filas));
        setTitle(TITULOS[seccion]);
    }

    /** Months for the two calendar sections, plain numbers for the photo sections. */
    private String tituloFila(int posicion) {
        // Sections 0 and 1 are holidays and moon phases, whose rows are months.
        if (seccion < 2) {
            return getString(MESES[posicion]);
        }
        // The format argument is the 1-based position, so row 0 of section 2 gets titulo_sitio
        // with 1, and row 14 of section 3 gets titulo_ciudad with 15.
        return getString(seccion == 2 ? R.string.titulo_sitio : R.string.titulo_ciudad,
                posicion + 1);
    }

    /**
     * The cast cannot be checked because FRAGMENTOS is typed Class<?>; each entry must be a
     * Fragment subclass for the manager to create it.
     */
    @SuppressWarnings("unchecked")
    private void mostrarFragment(Class<?> fragmento) {
        // The manager creates the fragment from its class with no arguments. addToBackStack lets
        // Back pop it and trigger the listener. The commit runs asynchronously, which is why the
        // tests idle the main looper before checking.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.contenedor, (Class<? extends Fragment>) fragmento, null)
                .addToBackStack(null)
                .commit();
        // Hidden at once, without waiting for the commit to run.
        lista.setVisibility(View.GONE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this back; a saved MENU leads it to the menu branch.
        outState.putInt(SECCION, seccion);
    }

    /** Back pops a fragment first, then goes from a section's list to the menu, then leaves. */
    @Override
    public void onBackPressed() {
        // For example, with a moon month open the count is 1, so super pops the fragment and the
        // listener shows the list. The next Back finds a count of 0 in section 1 and shows the
        // menu. The one after that, with seccion MENU, reaches super and ends the activity.
        if (seccion != MENU && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            mostrarMenu();
        } else {
            super.onBackPressed();
        }
    }
}
