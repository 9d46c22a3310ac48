package pi;

import java.awt.Color;
import java.util.Hashtable;
import java.util.Vector;

import pi.gun.Gun;
import pi.intelligence.Intelligence;
import pi.intelligence.SelectionDone;
import pi.mouvement.Dodge;
import pi.mouvement.DodgeBis;
import pi.mouvement.Mouvement;
import pi.mouvement.MouvementDone;
import pi.radar.Radar;
import pi.radar.RadarMouvementDone;

import robocode.BulletHitEvent;
import robocode.BulletMissedEvent;
import robocode.CustomEvent;
import robocode.DeathEvent;
import robocode.HitByBulletEvent;
import robocode.RobotDeathEvent;
import robocode.ScannedRobotEvent;
import robocode.WinEvent;

/**
 * Robot that delegates to Radar, Mouvement, Gun and Intelligence. Robocode makes a new instance
 * each round, so the hit counters restart at zero while static choixMouvement carries over.
 */
public class Dark extends MasterBot{
		double PI = Math.PI;
		int hits;
		int misses;
		int hitByBullets;
		
		
	public void run() {
		if (getRoundNum() == 0) choixMouvement = 0; // le tout premier mouvement lancé au premier tour.
		System.out.println("choixMouvement  " + choixMouvement);
		setAdjustGunForRobotTurn(true);
		setAdjustRadarForRobotTurn(true);
		// Each condition is dispatched to its own handleEvent through onCustomEvent.
		addCustomEvent(new RadarMouvementDone(this));//on crée 3 types d'event différents pour gérer le changement de comportement des objets Radar/mouvement/selection de cibles
		addCustomEvent(new MouvementDone(this, 0L));
		addCustomEvent(new SelectionDone(this, 8L));
		monRadar = new Radar(this,new Vector(), 1); 
		setTurnRadarRightRadians(4*PI); // 4*PI : deux tours complets du radar pour repérer tous les ennemis.
		monMouvement = new Mouvement(this,new Vector());
		monGun = new Gun(this, new Hashtable(), null, false);
		monIntelligence = new Intelligence(this,new Vector());
		
		// Sends the initial radar sweep before the first aim; doGun ignores a null target, so the
		// loop is harmless before any scan.
		execute();
		setColors(Color.black,Color.black,Color.black); // body,gun,radar
		while(true){ // à chaque tour, on actualise la vision qu'on a de la position de notre cible et on tire !
		monGun.doGun(monIntelligence.setCible());
		execute();}	// il utilise les fonctions de la classe Gun
	}
				
	public void onScannedRobot(ScannedRobotEvent e) { //gestion des mouvements de balayage radar automatique et/ou vers une cible
			// The shot checks below compare with this enemy's own last energy, read from its record
			// before the updates; an enemy not yet recorded is taken at 100, as at the round start.
			energy = 100;
			for(int i=0;i<monMouvement.informations.size();i++)
				if(e.getName().equals(((Informations)monMouvement.informations.elementAt(i)).name)) energy = ((Informations)monMouvement.informations.elementAt(i)).energy;
			monRadar.RadarinformationsUpdate(e);
			monMouvement.MouvementinformationsUpdate(e);
			monGun.GunInformationUpdate(e);
			monIntelligence.IntelligenceinformationsUpdate(e);		
			
			// An energy drop between 0 and 3.1 matches a bullet, whose power is at most 3. A new
			// dodge starts only when the previous one is nearly done. Distance lies in -400..400
			// but is applied only when alea < 0.8, so -400..240 (alea 0.7 gives 160) and one shot
			// in five gets no move.
			if(monMouvement.actuel instanceof Dodge && energy - e.getEnergy() < 3.1 && energy - e.getEnergy() >0 && Math.abs(getDistanceRemaining())<20){//si un enemi tire on bouge de + ou - 400
					double alea = Math.random();
					double distance = (alea -0.5)*800;
					if(alea<0.8)setAhead(distance);
			}
			if(monMouvement.actuel instanceof DodgeBis && energy - e.getEnergy() < 3.1 && energy - e.getEnergy() >0 && Math.abs(getDistanceRemaining())<10){ 
            //si un enemi tire, on avance ou on recule d'une distance aléatoire entre 10 et 170
				double alea = Math.random();
				double alea2 = Math.random();
				// Half the time forward, otherwise back. alea2 in 0.1-wide bands gives 10 to 150
				// in steps of 20, and everything else gives 170.
				if(alea<0.5){                                                                                                                     
					if(alea2>0.1 && alea2<=0.2)setAhead(10);
					else
				 if(alea2>0.2 && alea2<=0.3)setAhead(30);
					else
				 if(alea2>0.3 && alea2<=0.4)setAhead(50);
					else
				 if(alea2>0.4 && alea2<=0.5)setAhead(70);
					else
				 if(alea2>0.5 && alea2<=0.6)setAhead(90);
					else
				 if(alea2>0.6 && alea2<=0.7)setAhead(110);
					else
				 if(alea2>0.7 && alea2<=0.8)setAhead(130);
					else
				 if(alea2>0.8 && alea2<0.9)setAhead(150);
					else setAhead(170);}
				else
				{
					if(alea2>0.1 && alea2<=0.2)setBack(10);
					else
				 if(alea2>0.2 && alea2<=0.3)setBack(30);
					else
				 if(alea2>0.3 && alea2<=0.4)setBack(50);
					else
				 if(alea2>0.4 && alea2<=0.5)setBack(70);
					else
				 if(alea2>0.5 && alea2<=0.6)setBack(90);
					else
				 if(alea2>0.6 && alea2<=0.7)setBack(110);
					else
				 if(alea2>0.7 && alea2<=0.8)setBack(130);
					else
				 if(alea2>0.8 && alea2<=0.9)setBack(150);
					else setBack(170);}}
	}
	
	
	
	/**
	 * Every component drops the dead enemy from its own data.
	 */
	public void onRobotDeath(RobotDeathEvent e) {  //gestion des morts enemies
			monRadar.RadarEnnemiDeathUpdate(e);
			monMouvement.MouvementEnnemiDeathUpdate(e);
			monGun.GunEnnemiDeathUpdate(e);
			monIntelligence.IntelligenceEnnemiDeathUpdate(e);
	}
	
	public void onCustomEvent(CustomEvent e) {
		// Only conditions that implement MesConditions are dispatched.
		if(e.getCondition() instanceof MesConditions){
			((MesConditions)e.getCondition()).handleEvent();}// alerte la prise en compte d'un des 3 types d'event par leut classes correspondante
		
	}
	
	//système de comptage du nombre de touches effectuées et subis au cours d'un combat
	
	public void onBulletHit(BulletHitEvent e){ hits++;}
	public void onBulletMissed(BulletMissedEvent e){ misses++;}
	public void onHitByBullet(HitByBulletEvent e){ hitByBullets++;}
	
	public void onDeath(DeathEvent e){
		System.out.println("nb de hits  " + hits);
		System.out.println("nb de miss  " + misses);
		System.out.println("nb de fois ou on a été touché  " + hitByBullets);
			// Cycles 0, 1, 2, 0 on each death. Any other value stays unchanged.
			if (choixMouvement == 0) choixMouvement = 1;
			else if (choixMouvement == 1) choixMouvement = 2;
			else if (choixMouvement == 2) choixMouvement = 0;//le compteur reviens à 0 après 3 morts.
	}

	/**
	 * A win does not advance choixMouvement, so the same movement is kept next round.
	 */
	public void onWin(WinEvent e){
		System.out.println("nb de hits  " + hits);
		System.out.println("nb de miss  " + misses);
		System.out.println("nb de fois ou on a été touché  " + hitByBullets);
	}
	
	
	}
