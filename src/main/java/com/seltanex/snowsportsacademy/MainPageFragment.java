/*
 * Maps the page_number argument to a page object and returns that page's view. Page 0 builds the
 * start page; 1 and 3 build item lists from HTML assets chosen by activity.mode and
 * activity.language; 2, 4, 5 and 7 each wrap one HTML asset; 6 builds the settings page; any other
 * number builds an error page. Every branch assigns currentPage and sets the activity's
 * screenState, START only for page 0 and ACTIVITY for the rest, and only then are
 * activity.openUebung and getRootView called. Most asset paths are folder, then language, then
 * file name; a missing file shows HtmlPage's error text instead of failing.
 */
package com.seltanex.snowsportsacademy;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltanex.skiprototyp2.R;

import java.util.ArrayList;

/**
 * Content fragment that builds one menu page from the "page_number" argument. The page object
 * lives in currentPage, where the exercise screens read lastPosition and itemCount for prev/next
 * navigation.
 */
public class MainPageFragment extends Fragment {
	
	public MainActivity activity;
	/**
	 * Replaced on every onCreateView call, and null until the first one.
	 */
	public BaseFragment currentPage;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// Bundle.getInt yields 0 when the key is missing, so a fragment created without this
		// argument shows the start page.
		int i = getArguments().getInt("page_number");
		activity = (MainActivity)getActivity();

		switch (i) {
		
		// START-PAGE
		case 0: currentPage= new StartFragment(inflater,container,savedInstanceState,activity,i,activity);
				// Only this branch sets START; every other page number, the error case included,
				// sets ACTIVITY.
				activity.screenState = ScreenState.START;
				break;
		
		// LEHRPLAN (UEBUNGEN SKI)
		case 1: ArrayList<HtmlPage>itemsSki = new ArrayList<HtmlPage>();
				// Any mode other than exactly "ski" gets the snowboard list.
				if(activity.mode.equals("ski")){
					// The path is the uebungen folder, then the language folder, then the file,
					// for example uebungen/deutsch/pflug.html when language is deutsch.
					itemsSki.add(new HtmlPage("uebungen/"+activity.language+"/gewoehnen.html",R.drawable.einfuehrung,activity));
					itemsSki.add(new HtmlPage("uebungen/"+activity.language+"/schuss.html",R.drawable.schuss,activity));
					itemsSki.add(new HtmlPage("uebungen/"+activity.language+"/pflug.html",R.drawable.pflug,activity));
					// Shares the drawable of the entry before it; image ids need not be unique.
					itemsSki.add(new HtmlPage("uebungen/"+activity.language+"/pflugdrehen.html",R.drawable.pflug,activity));
					itemsSki.add(new HtmlPage("uebungen/"+activity.language+"/kantenSchraegfahren.html",R.drawable.kanten,activity));
					itemsSki.add(new HtmlPage("uebungen/"+activity.language+"/rutschen.html",R.drawable.rutschen,activity));
					itemsSki.add(new HtmlPage("uebungen/"+activity.language+"/pflugsteuern.html",R.drawable.carvengrundstufe,activity));
					itemsSki.add(new HtmlPage("uebungen/"+activity.language+"/stockeinsatz.html",R.drawable.stockeinsatz,activity));
					itemsSki.add(new HtmlPage("uebungen/"+activity.language+"/parallelesSkisteuernBasic_langeRadien.html",R.drawable.parallellang,activity));
					itemsSki.add(new HtmlPage("uebungen/"+activity.language+"/parallelesSkisteuernBasic_kurzeRadien.html",R.drawable.parallelkurz,activity));
					itemsSki.add(new HtmlPage("uebungen/"+activity.language+"/parallelesSkisteuernDynamisch_kurzeRadien.html",R.drawable.carvenkurz,activity));
					itemsSki.add(new HtmlPage("uebungen/"+activity.language+"/parallelesSkisteuernDynamisch_langeRadien.html",R.drawable.carvenlang,activity));				
				}
				else{ 
					// Snowboard file names carry a numeric prefix that matches their position in
					// the list, from 1 to 22.
					itemsSki.add(new HtmlPage("uebungen_snowboard/"+activity.language+"/1einfuehrung.html",R.drawable.intro,activity));
					itemsSki.add(new HtmlPage("uebungen_snowboard/"+activity.language+"/2gewoehnenandasboard.html",R.drawable.gewoehnen,activity));
					itemsSki.add(new HtmlPage("uebungen_snowboard/"+activity.language+"/3anschnallenundumdrehenamhang.html",R.drawable.anschnallen,activity));
					itemsSki.add(new HtmlPage("uebungen_snowboard/"+activity.language+"/4gleiten.html",R.drawable.gleiten,activity));
					itemsSki.add(new HtmlPage("uebungen_snowboard/"+activity.language+"/5liftfahren.html",R.drawable.liftfahren,activity));
					itemsSki.add(new HtmlPage("uebungen_snowboard/"+activity.language+"/6rutscheninderfalllinie.html",R.drawable.rutscheninderfalllinie,activity));			
					itemsSki.add(new HtmlPage("uebungen_snowboard/"+activity.language+"/7rutschenausderfalllinie.html",R.drawable.rutschenausderfalllinie,activity));
					itemsSki.add(new HtmlPage("uebungen_snowboard/"+activity.language+"/8driftschwung.html",R.drawable.driftschwung_gewichtsverlagerung,activity));
					itemsSki.add(new HtmlPage("uebungen_snowboard/"+activity.language+"/9driftschwungmithochlastung.html",R.drawable.driftschwung_hochentlastung,activity));
					itemsSki.add(new HtmlPage("uebungen_snowboard/"+activity.language+"/10carvingkippschwung.html",R.drawable.carving_kippschwung,activity));
					itemsSki.add(new HtmlPage("uebungen_snowboard/"+activity.language+"/11carvingmithochlastung.html",R.drawable.carving_hochentlastung,activity));
					itemsSki.add(new HtmlPage("uebungen_snowboard/"+activity.language+"/12driftschwungmittiefenlastung.html",R.drawable.driftschwung_tiefentlastung,activity));
					itemsSki.add(new HtmlPage("uebungen_snowboard/"+activity.language+"/13carvingtiefentlastung.html",R.drawable.carving_tiefentlastung,activity));
					itemsSki.add(new HtmlPage("uebungen_snowboard/"+activity.language+"/14kurzschwung.html",R.drawable.kurzschwung,activity));
					itemsSki.add(new HtmlPage("uebungen_snowboard/"+activity.language+"/15switch.html",R.drawable._switch,activity));
					itemsSki.add(new HtmlPage("uebungen_snowboard/"+activity.language+"/16ollienollie.html",R.drawable.ollienollie,activity));
					itemsSki.add(new HtmlPage("uebungen_snowboard/"+activity.language+"/17fs180.html",R.drawable.fs180,activity));
					itemsSki.add(new HtmlPage("uebungen_snowboard/"+activity.language+"/18bs180.html",R.drawable.bs180,activity));
					itemsSki.add(new HtmlPage("uebungen_snowboard/"+activity.language+"/19noserollswitch.html",R.drawable.noseroll,activity));
					itemsSki.add(new HtmlPage("uebungen_snowboard/"+activity.language+"/20nosetailpress.html",R.drawable.nosepress,activity));
					itemsSki.add(new HtmlPage("uebungen_snowboard/"+activity.language+"/21360.html",R.drawable.dreisechzig,activity));
					itemsSki.add(new HtmlPage("uebungen_snowboard/"+activity.language+"/22freeride.html",R.drawable.freeride,activity));					
				}
				activity.screenState = ScreenState.ACTIVITY;
				currentPage = new LehrplanFragment(inflater,container, savedInstanceState,activity,i,itemsSki);
				break;
				
		// AUFWAERMEN
       case 2: currentPage = new HtmlPageFragment(inflater,container, savedInstanceState,activity,i,"aufwaerm/"+activity.language+"/Aufwaermspiele.html",R.drawable.kinder,activity);
               activity.screenState = ScreenState.ACTIVITY;
               break;
           
        // TECHNIK
       case 3: ArrayList<HtmlPage>itemsTechnik = new ArrayList<HtmlPage>();
       			// In ski mode every language gets these four pages; two more are added only when
       			// language is deutsch, for six in all.
       			if(activity.mode.equals("ski")){
	                itemsTechnik.add(new HtmlPage("technik/"+activity.language+"/Gegenrotation.html",R.drawable.gegenrotation,activity));
	                itemsTechnik.add(new HtmlPage("technik/"+activity.language+"/Innenlage.html",R.drawable.innenlage,activity));
	                itemsTechnik.add(new HtmlPage("technik/"+activity.language+"/Rotation.html",R.drawable.rotation,activity));
	                itemsTechnik.add(new HtmlPage("technik/"+activity.language+"/Ruecklage.html",R.drawable.ruecklage,activity));
	                if(activity.language.equals("deutsch")){
	                	itemsTechnik.add(new HtmlPage("technik/"+activity.language+"/BewegungsarmeSprunggelenke.html",R.drawable.bewegungsarmesprunggelenke,activity));
	                	itemsTechnik.add(new HtmlPage("technik/"+activity.language+"/XBeinStellung.html",R.drawable.xbein,activity));
	                }
       			} else if(activity.language.equals("deutsch")){
       				itemsTechnik.add(new HtmlPage("technik_snowboard/deutsch/1passivessprunggelenk.html",R.drawable.noimage,activity));
       				itemsTechnik.add(new HtmlPage("technik_snowboard/deutsch/2kniewerdennachinnengedrueckt.html",R.drawable.noimage,activity));
	                itemsTechnik.add(new HtmlPage("technik_snowboard/deutsch/3hueftfehler.html",R.drawable.noimage,activity));
	                itemsTechnik.add(new HtmlPage("technik_snowboard/deutsch/4Buecke.html",R.drawable.noimage,activity));
	                itemsTechnik.add(new HtmlPage("technik_snowboard/deutsch/5neutralefahrposinstabil.html",R.drawable.noimage,activity));
	                itemsTechnik.add(new HtmlPage("technik_snowboard/deutsch/6vertikalbewegungl.html",R.drawable.noimage,activity));	                
       			}else{
	                // Snowboard in any other language gets a single page read from the asset root,
	                // with no language folder in its path.
	                itemsTechnik.add(new HtmlPage("comingsoon.html",R.drawable.noimage,activity));
       			}
                activity.screenState = ScreenState.ACTIVITY;
                currentPage = new LehrplanFragment(inflater,container, savedInstanceState,activity,i,itemsTechnik);
                break;
                
        // KURSORGANISATION
       case 4: currentPage = new HtmlPageFragment(inflater,container, savedInstanceState,activity,i,"kursorganisation/"+activity.language+"/Checkliste.html",R.drawable.checkliste,activity);
       			activity.screenState = ScreenState.ACTIVITY;
               break;
               
        // SICHERHEIT
       case 5: currentPage = new HtmlPageFragment(inflater,container, savedInstanceState,activity,i,"sicherheit/"+activity.language+"/Sicherheit.html",R.drawable.gekreuzteski,activity);
       			activity.screenState = ScreenState.ACTIVITY;
               break;
        
        // EINSTELLUNGEN
       case 6: currentPage = new SettingsFragment(inflater,container, savedInstanceState,activity,i);
               activity.screenState = ScreenState.ACTIVITY;
               break;
               
        // KONTAKT/IMPRESSUM
       case 7: currentPage = new HtmlPageFragment(inflater,container, savedInstanceState,activity,i,"wssv/"+activity.language+"/kontakt.html",R.drawable.kontakt,activity);
       			activity.screenState = ScreenState.ACTIVITY;
               break;
               
		//  ERROR FRAGMENT               
		default : currentPage = new ErrorFragment(inflater,container, savedInstanceState,activity,i);
				   activity.screenState = ScreenState.ACTIVITY;
                   break;
		}
		// Runs after currentPage and screenState are set, for every page number.
		activity.openUebung();
        // This fragment inflates nothing itself; the view returned is whatever the chosen page
        // holds as its root view.
        return currentPage.getRootView();

	}

}
