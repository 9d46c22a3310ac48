/*
 * Movement mode driven by etat: 1 moves 200 ahead and 2 moves 200 back, 3 to 5 only turn via
 * changementAngle, and other values do nothing.
 */
package pi.mouvement;

import java.util.Vector;

import pi.MasterBot;

public class Oscillatoire extends MouvementMode {
//oscillation est 200px
public void doMouvement(){
if (etat==1){
monRobot.setAhead(200);
changementAngle();
}
if (etat==2){
monRobot.setBack(200);
changementAngle();
}
if (etat==3){
changementAngle();
}
if (etat==4){
changementAngle();
}
if (etat==5){
changementAngle();
}
}

public Oscillatoire(MasterBot _monRobot,Vector _informations,int _etat){
	
	monRobot=_monRobot;
	informations =_informations;
	etat=_etat;
}
}
