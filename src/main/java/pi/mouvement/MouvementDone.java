/*
 * Runs one timed step of movement. Once game time passes the deadline, the condition removes
 * itself. handleEvent then picks a mode, advances the oscillating states with random draws, sets
 * the speed, computes the next deadline and registers a new condition before moving.
 */
package pi.mouvement;

import java.util.Vector;

import pi.Informations;
import pi.MasterBot;
import pi.MesConditions;
import pi.Point;

import robocode.Condition;

public class MouvementDone extends Condition implements MesConditions{
	MasterBot monRobot;
	long timeMovement;

	/**
	 * Fires only once: after it returns true it is unregistered, so repeated steps depend on
	 * handleEvent adding a new instance.
	 */
	public boolean test(){
		if(monRobot.getTime() > timeMovement){
			monRobot.removeCustomEvent(this);
			return true;
		}
		return false;
	}

	public void handleEvent(){
		MouvementMode temp=selectionMode(monRobot.monMouvement.informations);
		// The new mode replaces the current one only when compareMode returns true; otherwise the
		// existing mode object and its state are kept.
		if(MouvementMode.compareMode( temp,monRobot.monMouvement.actuel )){
			monRobot.monMouvement.actuel=temp;
		}

		if(monRobot.monMouvement.actuel instanceof Oscillatoire){ // transition aleatoire entre les etats de l'oscillatoire
			double alea=Math.random();
			// From state 1 the odds are 20% to state 5, 20% to state 3 and 60% to state 4; state 2
			// is the same with 4 and 5 swapped. State 4 returns to 1, state 5 returns to 2, and
			// state 3 goes to 1 or 2 at even odds.
			if(monRobot.monMouvement.actuel.etat==1){ // quelle sont les nombre et etat de passage?
				if(alea<=0.2){
					monRobot.monMouvement.actuel.etat=5;
				}
				else if(alea>0.2 && alea <0.4){
					monRobot.monMouvement.actuel.etat=3;
				}
				else{
					monRobot.monMouvement.actuel.etat=4;
				}
			}
			else if(monRobot.monMouvement.actuel.etat==2){ // quelle sont les nombre et etat de passage?
				if(alea<=0.2){
					monRobot.monMouvement.actuel.etat=4;
				}
				else if(alea>0.2 && alea<0.4){
					monRobot.monMouvement.actuel.etat=3;
				}
				else{
					monRobot.monMouvement.actuel.etat=5;
				}
			}
			else if(monRobot.monMouvement.actuel.etat==3){
				if(alea<0.5) monRobot.monMouvement.actuel.etat=1;
				else monRobot.monMouvement.actuel.etat=2;
			}
			else if(monRobot.monMouvement.actuel.etat==4){
				monRobot.monMouvement.actuel.etat=1;
			}
			else if(monRobot.monMouvement.actuel.etat==5){
				monRobot.monMouvement.actuel.etat=2;
			}

			// Speed is 8 from tick 50 on, except strictly inside ticks 100–150, 200–250 and
			// 300–350; tick 30 or tick 120 falls through to the state-based speeds, while tick 400
			// does not.
			if( monRobot.getTime() >= 50 && (monRobot.getTime() <= 100 || monRobot.getTime() >= 150) && (monRobot.getTime() <= 200 || monRobot.getTime() >= 250) && (monRobot.getTime() <= 300 || monRobot.getTime() >= 350)){  //quel vitesse massimale?
				monRobot.setMaxVelocity(8);
			}
			else if( monRobot.monMouvement.actuel.etat == 1 || monRobot.monMouvement.actuel.etat == 2){
				// In states 1 and 2 the speed is 7 with 10% odds, 6 with 10%, and 5 otherwise, from a
				// new draw: alea already chose the state.
				alea=Math.random();
				if(alea >0.7 && alea <=0.8){
					monRobot.setMaxVelocity(7);
				}
				else if( alea >0.8 &&alea <=0.9){
					monRobot.setMaxVelocity(6);
				}
				else{
					monRobot.setMaxVelocity(5);
				}
			}
			else{
				monRobot.setMaxVelocity(8);	
			}
			
			// This delay is added on top of the 5 that every mode gets below: states 1 and 2 wait
			// 21 ticks in all, states 4 and 5 wait 7, and state 3 waits 11.
			if(monRobot.monMouvement.actuel.etat ==1 || monRobot.monMouvement.actuel.etat == 2){ //quel delais?
				timeMovement=timeMovement+16;
			}
			else if( (monRobot.monMouvement.actuel.etat == 4 || monRobot.monMouvement.actuel.etat == 5)){
				timeMovement=timeMovement+2;
			}
			else{
				 timeMovement=timeMovement+6;
			}
		}
		if(monRobot.monMouvement.actuel instanceof Defensif || monRobot.monMouvement.actuel instanceof Agressif){		
			timeMovement=timeMovement+5;
		}
		else if(monRobot.monMouvement.actuel instanceof EviterMurs){
			timeMovement=timeMovement+5;
		}
		else{
			timeMovement=timeMovement+5;
		}
		// The deadline is updated first so the new condition carries it; the move runs last so it
		// uses the mode, state and speed set above.
		monRobot.addCustomEvent(new MouvementDone(monRobot,timeMovement));
		monRobot.monMouvement.UseMouvement();
	}
	
	public MouvementMode selectionMode(Vector informations){
		double xmax=monRobot.getBattleFieldWidth();
		double ymax=monRobot.getBattleFieldHeight();
		Point act= new Point(monRobot.getX(),monRobot.getY());
		// For the first 22 ticks the wall-avoiding mode is returned before any other check.
		if(monRobot.getTime() < 22){
			return new EviterMurs(monRobot,informations);
		}
		if(Point.is_not_in_area_forbiden(xmax,ymax,act)){// le point est il hors de la zone interdite pres des murs
			if(informations!=null && informations.size()==1){// un seul enemi
				double em=monRobot.getEnergy();
				double en=((Informations)informations.elementAt(0)).energy;
				// && binds before ||. With my energy at 20 and the enemy's at 0.5, the gap is 19.5
				// and the enemy is below 1, so the aggressive mode is chosen. With 60 against 12,
				// the gap of 48 fails every test.
				if(en<1 && em-en>5 || en<2 && em-en>10 ||  en<3 && em-en>20 || em-en > 50){//l'agressif est selectionné pour une différence d'énergie suffisante a notre avantage
					return new Agressif(monRobot,informations);
				}
				else if(((Informations)informations.elementAt(0)).distance < 300){//ennemi trop proche
					return new Defensif(monRobot,informations);
				}
				else {
					if(MasterBot.choixMouvement==0){//mode choisi selon MasterBot.choixMouvement
					double alea=Math.random();
						if( alea < 0.5){
							return new Oscillatoire(monRobot,informations,1);
						}
						return new Oscillatoire(monRobot,informations,2);
					}
					else if(MasterBot.choixMouvement==1){
						return new Dodge(monRobot,informations,0);
					}
					else if(MasterBot.choixMouvement==2){
						return new DodgeBis(monRobot,informations,0);
					}
					else{
						return new OscillatoireBis(monRobot,informations);
					}
				}
			}
			else{
				// Reached with zero enemies, several enemies, or no list at all.
				return new Defensif(monRobot,informations); // plusieurs ennemis ou aucun
			}

		} 
		else{
			return new EviterMurs(monRobot,informations);
		}
	}

	public MouvementDone(MasterBot _monRobot,long _timeMovement){
		monRobot=_monRobot;
		timeMovement=_timeMovement;

	}
}
