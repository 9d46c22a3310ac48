/*
 * Sets a forward or backward distance of at most 200 from two waves of the battle time, then turns
 * via changementAngle.
 */
package pi.mouvement;

import java.util.Vector;

import pi.MasterBot;

public class OscillatoireBis extends MouvementMode {

public void doMouvement(){
monRobot.setAhead(100f*(Math.sin(monRobot.getTime()/17)+Math.cos(monRobot.getTime()/11)));
changementAngle();
}

public OscillatoireBis(MasterBot _monRobot,Vector _informations){
	monRobot=_monRobot;
	informations =_informations;
}
}
