package pi.mouvement;

import java.util.Vector;

import pi.MasterBot;

public class DodgeBis extends MouvementMode{//cherche a eviter toutes les balles emises par l'ennemi
	double drop;

	/**
	 * All movement comes from the inherited changementAngle, which is called on each scheduled
	 * movement step.
	 */
	public void doMouvement(){ 
		changementAngle();
	}
	


	public DodgeBis(MasterBot _monRobot, Vector _informations, double _drop){
		monRobot=_monRobot;
		informations=_informations;
		drop=_drop;
	}
}
