package pi.mouvement;

import java.util.Vector;

import pi.MasterBot;

public class Dodge extends MouvementMode{//cherche a eviter toutes les balles emises par l'ennemi
	double drop;

	/**
	 * All movement comes from the inherited changementAngle, which is called on each scheduled
	 * movement step.
	 */
	public void doMouvement(){ 
		changementAngle();
	}
	


	public Dodge(MasterBot _monRobot, Vector _informations, double _drop){
		monRobot=_monRobot;
		informations=_informations;
		drop=_drop;
	}
}
