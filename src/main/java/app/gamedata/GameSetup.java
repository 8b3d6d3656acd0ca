/*
 * Models a game's setup as a player list plus game parameters, in two concrete forms, Table and
 * Tournament, which share the same shape and behavior. Each keeps its constructor arguments as
 * public final fields, returns them unchanged from the getters, and compares, hashes and prints by
 * both fields. A Table never equals a Tournament, even with identical contents, because each
 * equals checks for its own class.
 */
package app.gamedata;

import java.util.ArrayList;
import java.util.List;

public interface GameSetup {
  List<PlayerStat> getPlayers();
  GameParams getGameParams();

  public final class Table implements GameSetup{

    /**
     * Raw list exposed to callers as List<PlayerStat>; its elements are not checked against that
     * type here, and getPlayers hands back this same list object.
     */
    public final ArrayList players;
    public final GameParams gameParams;

    public Table(ArrayList players, GameParams gameParams) {
      this.players = players;
      this.gameParams = gameParams;

    }

    @Override
    public final List<PlayerStat> getPlayers() {
      return players;
    }

    @Override
    public final GameParams getGameParams() {
      return gameParams;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Table)) {
        return false;
      }
      Table other = (Table) o;

      ArrayList members = this.players;
      ArrayList otherMembers = other.players;


      // ArrayList.equals compares element by element in order, so the same players in a different
      // order make two setups unequal; this object's own fields must be non-null or equals and
      // hashCode throw NullPointerException.
      if (!members.equals(otherMembers)) {
        return false;
      }

      GameParams gameParams = this.gameParams;
      GameParams otherGameParams = other.gameParams;

      if (!gameParams.equals(otherGameParams)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Worked example: a players hash of 2 and a gameParams hash of 5 give 2 * 31 + 5 = 67.
      int members = this.players.hashCode() * 31;
      return members + this.gameParams.hashCode();
    }

    @Override
    public final String toString() {
      return "Table(players=" + this.players + ", gameParams=" + this.gameParams + ")";
    }
  }

  public final class Tournament implements GameSetup {

    public final ArrayList players;
    public final GameParams gameParams;

    public Tournament(ArrayList players, GameParams gameParams) {
      this.players = players;
      this.gameParams = gameParams;
    }

    @Override
    public final List<PlayerStat> getPlayers() {
      return players;
    }

    @Override
    public final GameParams getGameParams() {
      return gameParams;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Tournament)) {
        return false;
      }
      Tournament other = (Tournament) o;

      ArrayList members = this.players;
      ArrayList otherMembers = other.players;


      if (!members.equals(otherMembers)) {
        return false;
      }

      GameParams gameParams = this.gameParams;
      GameParams otherGameParams = other.gameParams;

      if (!gameParams.equals(otherGameParams)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int members = this.players.hashCode() * 31;
      return members + this.gameParams.hashCode();
    }

    @Override
    public final String toString() {
      return "Tournament(players=" + this.players + ", gameParams=" + this.gameParams + ")";
    }
  }
}
