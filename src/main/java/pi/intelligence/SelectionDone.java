package pi.intelligence;

import pi.MasterBot;
import pi.MesConditions;

import robocode.Condition;

/**
 * A one-shot condition that re-arms itself each time it fires, which makes it repeat every 10
 * ticks.
 */
public class SelectionDone extends Condition implements MesConditions{ //condition custom qui remplace un event qui se produit toutes les 10 ticks
	MasterBot monRobot;
	long timeSelection;

	public boolean test(){ //la condition devient vraie des que time > timeSelection
		if(monRobot.getTime() > timeSelection){
			// It removes itself here; handleEvent registers the next one at timeSelection plus 10.
			monRobot.removeCustomEvent(this);
			return true;
		}
		return false;
	}
	
	public void handleEvent(){
		timeSelection=timeSelection+10; //on actualise le timeSelection et on en rajoute un nouveau pour faire condition periodiquement
		monRobot.addCustomEvent(new SelectionDone(monRobot,timeSelection));
		monRobot.monIntelligence.setCible();

		
		
	}
	public SelectionDone(MasterBot _monRobot,long _timeSelection){
		monRobot=_monRobot;
		timeSelection=_timeSelection;
	}
}
