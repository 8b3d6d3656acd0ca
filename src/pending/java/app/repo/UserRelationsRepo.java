package app.repo;

import app.flow.LaunchableFlowKt;
import app.userrelations.UserRelationsService;

import io.brivalia.client.jsonrpc.RpcService;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Each call to observeUserRelations creates a separate flow.
 */
public final class UserRelationsRepo {
    public final UserRelationsService userRelationsService;

    public UserRelationsRepo(RpcService rpcService) {
        this.userRelationsService = new UserRelationsService(rpcService, "UserRelations");
    }

    public final Flow observeUserRelations(List<String> participants) {
        // The trailing 15 and 0L are passed through to createNewFlow unchanged.
        return LaunchableFlowKt.createNewFlow(0L, null, new UserRelationsFlowFunction(this, participants, null), 15);
    }
}
