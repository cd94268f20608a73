/*
 * Singleton that saves a CD key object by wrapping it in a save operation bound to the CD key DAO.
 * The operation runs at once on the async service, either asynchronously or synchronously, as the
 * caller's flag chooses.
 */
package com.elsabex.lj.gameserver.cdkeygift.persistance;

import com.elsabex.lj.core.async.IIoOperation;
import com.elsabex.lj.db.dao.CDKeyDao;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.operation.SaveObjectOperation;

public class CDKeyDbManager {

    public static CDKeyDbManager cdkeyDbManager = new CDKeyDbManager();

    private CDKeyDbManager() {
    }

    public static CDKeyDbManager getInstance() {
        return cdkeyDbManager;
    }

    public void saveEntity(CDKeyPO po, boolean async) {
        IIoOperation oper = new SaveObjectOperation<>(po, this.getCDKeyDao());
        if (async) {
            //异步保存DB
            Globals.getAsyncService().createOperationAndExecuteAtOnce(oper);
        } else {
            //立即同步保存DB
            Globals.getAsyncService().createSyncOperationAndExecuteAtOnce(oper);
        }
    }

    private CDKeyDao getCDKeyDao() {
        // Looked up from the global DAO service on every save rather than cached.
        return Globals.getDaoService().getCDKeyDao();
    }

}
