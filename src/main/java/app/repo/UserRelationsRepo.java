package app.repo;

import app.flow.PollingFlowKt;
import app.userrelations.AbstractRelation;
import app.userrelations.UserRelationsService;

import io.brivalia.client.jsonrpc.RpcService;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Each call to observeUserRelations creates a separate flow (a subscription of its own).
 */
public final class UserRelationsRepo {
    public final UserRelationsService userRelationsService;

    public UserRelationsRepo(RpcService rpcService) {
        this.userRelationsService = new UserRelationsService(rpcService, "UserRelations");
    }

    public final Flow<List<AbstractRelation>> observeUserRelations(List<String> participants) {
        // Subscribed again when the session closes.
        return PollingFlowKt.pollingFlow(3000L, null, continuation -> userRelationsService.observeUserRelations(participants));
    }
}
